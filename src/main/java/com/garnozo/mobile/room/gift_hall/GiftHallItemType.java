/*
 * Defines the two gift hall row kinds, TITLE and MAIN_INFO, each carrying a fixed int code, 0 and
 * 1, that getType returns.
 */
package com.garnozo.mobile.room.gift_hall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GiftHallItemType {
    TITLE(0),
    MAIN_INFO(1);

    private static final EnumEntries<GiftHallItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    GiftHallItemType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public static EnumEntries<GiftHallItemType> getEntries() {
        return $ENTRIES;
    }
}
