/*
 * caseByBroadCastType maps each BroadCastType ordinal to a fixed case number, from BIG_GIFT as 1 to
 * RED_PACKET as 6, so a switch can branch on the number instead of the ordinal.
 */
package app.broadcast;

import com.garnozo.mobile.ui.broadcast.fragment.BroadCastType;

public abstract class BroadCastTypeMap {
    public static final int[] caseByBroadCastType;

    static {
        // Sized to the number of enum constants, so every ordinal is a valid index; any constant
        // not listed below keeps the value 0.
        int[] map = new int[BroadCastType.values().length];
        // Each assignment has its own catch, so a constant missing at runtime leaves only its own
        // slot at 0 and the rest are still filled.
        try {
            map[BroadCastType.BIG_GIFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BroadCastType.LUCKY_GIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BroadCastType.CRAZY_GIFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BroadCastType.BOMB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BroadCastType.GAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[BroadCastType.RED_PACKET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        caseByBroadCastType = map;
    }
}
