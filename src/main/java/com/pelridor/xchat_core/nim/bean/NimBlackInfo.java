/*
 * Carries three blacklist flags. All of them default to false, so an instance whose setters were
 * never called reports no blacklisting at all.
 */
package com.pelridor.xchat_core.nim.bean;

public class NimBlackInfo {

    private boolean checkBothSides;
    private boolean inBlacklist;
    /**
     * Stored apart from inBlacklist; this class never combines the two flags.
     */
    private boolean inTgUserBlacklist;

    public boolean isCheckBothSides() {
        return checkBothSides;
    }

    public void setCheckBothSides(boolean checkBothSides) {
        this.checkBothSides = checkBothSides;
    }

    public boolean isInBlacklist() {
        return inBlacklist;
    }

    public void setInBlacklist(boolean inBlacklist) {
        this.inBlacklist = inBlacklist;
    }

    public boolean isInTgUserBlacklist() {
        return inTgUserBlacklist;
    }

    public void setInTgUserBlacklist(boolean inTgUserBlacklist) {
        this.inTgUserBlacklist = inTgUserBlacklist;
    }

    @Override
    public String toString() {
        // Prints the flags in declaration order and reads the fields directly rather than through
        // the getters.
        return "NimBlackInfo{" +
                "checkBothSides=" + checkBothSides +
                ", inBlacklist=" + inBlacklist +
                ", inTgUserBlacklist=" + inTgUserBlacklist +
                '}';
    }
}
