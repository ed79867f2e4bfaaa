/*
 * caseByAlign maps each Paint.Align ordinal to a fixed case number so code can switch on alignment:
 * CENTER gives 1, LEFT gives 2, RIGHT gives 3.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

import android.graphics.Paint;

/** Ordinal lookup table used to switch over {@link Paint.Align} values. */
public abstract class PaintAlignSwitchMap {
    public static final int[] caseByAlign;

    static {
        // Every slot starts at 0. If a constant is missing at runtime, its NoSuchFieldError is
        // swallowed and the slot stays 0, which matches no case.
        int[] map = new int[Paint.Align.values().length];
        try {
            map[Paint.Align.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Paint.Align.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Paint.Align.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        caseByAlign = map;
    }
}
