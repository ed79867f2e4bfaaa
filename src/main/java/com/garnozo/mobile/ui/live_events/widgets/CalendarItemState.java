/*
 * Lists the four display states of a calendar item, with the entries list built once from values()
 * and cached.
 */
package com.garnozo.mobile.ui.live_events.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CalendarItemState {
    TODAY,
    NORMAL,
    SELECTED,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
