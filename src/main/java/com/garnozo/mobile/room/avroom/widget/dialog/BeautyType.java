/*
 * Lists the three beauty panel kinds, each with a fixed int code from 0 to 2 that getValue
 * returns.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BeautyType {
    Sticker(0),
    Beauty(1),
    Filter(2);

    /**
     * Built once when the class loads from values(), so getEntries always returns the same list in
     * declaration order.
     */
    private static final EnumEntries<BeautyType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    BeautyType(final int newValue) {
        value = newValue;
    }

    public final int getValue() { return value; }

    public static EnumEntries<BeautyType> getEntries() {
        return $ENTRIES;
    }
}
