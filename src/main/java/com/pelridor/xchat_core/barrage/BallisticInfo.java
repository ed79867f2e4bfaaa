/*
 * Holds one barrage lane's state, a time, an on/off state flag and a top margin, with plain
 * accessors and a toString for logging. All fields start at zero or false.
 */
package com.pelridor.xchat_core.barrage;

public class BallisticInfo {
    private long time;
    private boolean state;
    private int topMargin;

    public long getTime() {
        return time;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public String toString() {
        return "BallisticInfo{" +
            "time=" + time +
            ", state=" + state +
            ", topMargin=" + topMargin +
            '}';
    }
}
