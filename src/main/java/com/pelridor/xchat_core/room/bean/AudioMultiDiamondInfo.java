/*
 * Pairs a user id (long) with a charm value (int), with plain getters and setters and no range
 * checks.
 */
package com.pelridor.xchat_core.room.bean;

public class AudioMultiDiamondInfo {

    private long uid;

    private int charmValue;

    public int getCharmValue() {
        return charmValue;
    }

    public long getUid() {
        return uid;
    }

    public void setCharmValue(int charmValue) {
        this.charmValue = charmValue;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "AudioMultiDiamondInfo{" +
                "uid=" + uid +
                ", charmValue=" + charmValue +
                '}';
    }
}
