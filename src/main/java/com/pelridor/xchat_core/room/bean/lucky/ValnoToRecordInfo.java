/*
 * Groups one user's lucky bag summary (avatar, nick, bag counts and a gold total) with the list of
 * ValnoToInfo entries behind it. It only stores what it is given, so bagNum, grabBagNum and
 * totalGold are never computed from or checked against the records list.
 */
package com.pelridor.xchat_core.room.bean.lucky;

import java.util.List;

public class ValnoToRecordInfo {

    private String avatar;
    private int bagNum;
    private int grabBagNum;
    private String nick;
    /**
     * Held as an int here, while ValnoToInfo keeps its totalGold as a long.
     */
    private int totalGold;
    private long uid;
    private List<ValnoToInfo> records;

    public String getAvatar() {
        return this.avatar;
    }

    public int getBagNum() {
        return this.bagNum;
    }

    public int getGrabBagNum() {
        return this.grabBagNum;
    }

    public String getNick() {
        return this.nick;
    }

    /**
     * Returns the stored list rather than a copy; it is null until setRecords is called.
     */
    public List<ValnoToInfo> getRecords() {
        return this.records;
    }

    public int getTotalGold() {
        return this.totalGold;
    }

    public long getUid() {
        return this.uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBagNum(int bagNum) {
        this.bagNum = bagNum;
    }

    public void setGrabBagNum(int grabBagNum) {
        this.grabBagNum = grabBagNum;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRecords(List<ValnoToInfo> records) {
        this.records = records;
    }

    public void setTotalGold(int totalGold) {
        this.totalGold = totalGold;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints records through List.toString, which calls each ValnoToInfo.toString, so the
        // output grows with the number of records.
        return "ValnoToRecordInfo{" +
                "uid=" + uid +
                ", avatar='" + avatar + '\'' +
                ", bagNum=" + bagNum +
                ", grabBagNum=" + grabBagNum +
                ", nick='" + nick + '\'' +
                ", totalGold=" + totalGold +
                ", records=" + records +
                '}';
    }
}
