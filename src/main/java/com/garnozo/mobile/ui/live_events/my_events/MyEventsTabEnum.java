/*
 * Lists the two tabs of the my-events screen, each with its tab position, a numeric type and a
 * string resource for its label.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import com.garnozo.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyEventsTabEnum {
    /**
     * RESERVED sits at tab 0 with type 1 and MY_CREATED at tab 1 with type 2, so for these entries
     * type is always tabIndex plus one.
     */
    RESERVED(0, 1, R.string.events_center_reserved),
    MY_CREATED(1, 2, R.string.events_my_created);

    /**
     * Built once from values(), so getEntries returns the same list object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MyEventsTabEnumCompanion Companion = new MyEventsTabEnumCompanion();
    private final int res;
    private final int tabIndex;
    private final int type;

    MyEventsTabEnum(int tabIndex, int type, int res) {
        this.tabIndex = tabIndex;
        this.type = type;
        this.res = res;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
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
}
