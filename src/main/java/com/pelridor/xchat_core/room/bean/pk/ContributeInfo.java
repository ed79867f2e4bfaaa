/*
 * Describes one contributor: a uid, an erbanNo, an avatar, a fractional score and an MVP flag. It
 * is the element type of the sender lists held by VideoMultiDiamondInfo and PkValueInfo.
 */
package com.pelridor.xchat_core.room.bean.pk;

public class ContributeInfo {

    private long uid;
    private long erbanNo;
    private String avatar;
    /**
     * Kept as a double, so toString prints it in Java's default double form, for example 1500.0
     * for a whole value.
     */
    private double score;

    /**
     * Set only from outside; nothing in this class decides which contributor is the MVP.
     */
    private boolean mvpFlag;

    public String getAvatar() {
        return this.avatar;
    }

    public long getErbanNo() {
        return this.erbanNo;
    }

    public double getScore() {
        return this.score;
    }

    public long getUid() {
        return this.uid;
    }

    public boolean isMvpFlag() {
        return this.mvpFlag;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setMvpFlag(boolean mvpFlag) {
        this.mvpFlag = mvpFlag;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "ContributeInfo{" +
                "uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", avatar='" + avatar + '\'' +
                ", score=" + score +
                ", mvpFlag=" + mvpFlag +
                '}';
    }
}
