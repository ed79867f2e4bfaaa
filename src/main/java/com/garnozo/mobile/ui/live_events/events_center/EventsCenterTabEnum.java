/*
 * Lists the four events-center tabs, each carrying its position, a numeric type and a string
 * resource id for its label.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import com.garnozo.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventsCenterTabEnum {
    /**
     * tabIndex runs from 0 to 3 in declaration order and type is always tabIndex plus one, so HOT
     * is type 1 and ENDS is type 4.
     */
    HOT(0, 1, R.string.events_center_tab_hot),
    LIVE(1, 2, R.string.events_center_tab_live),
    UPCOMING(2, 3, R.string.events_center_tab_upcoming),
    ENDS(3, 4, R.string.events_center_tab_ends);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EventsCenterEmpty Companion = new EventsCenterEmpty();
    private final int res;
    private final int tabIndex;
    private final int type;

    EventsCenterTabEnum(int tabIndex, int type, int res) {
        this.tabIndex = tabIndex;
        this.type = type;
        this.res = res;
    }

    public final int getRes() {
        return this.res;
    }

    public final int getTabIndex() {
        return this.tabIndex;
    }

    public final int getType() {
        return this.type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
