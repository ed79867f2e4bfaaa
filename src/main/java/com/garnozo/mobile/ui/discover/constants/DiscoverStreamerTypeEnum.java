/*
 * Three streamer categories for the discover screen, each with a fixed type code from 1 to 3 read
 * through getType, and with getEntries giving the constants as a Kotlin EnumEntries list.
 */
package com.garnozo.mobile.ui.discover.constants;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiscoverStreamerTypeEnum {
    OFFICIAL(1),
    POPULAR(2),
    SERVICE(3);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    DiscoverStreamerTypeEnum(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
