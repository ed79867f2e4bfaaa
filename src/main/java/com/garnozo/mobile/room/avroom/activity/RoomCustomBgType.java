/*
 * Lists the background filter categories, each pairing a numeric type from 1 to 6 with a string
 * resource for its label.
 */
package com.garnozo.mobile.room.avroom.activity;

import com.garnozo.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomCustomBgType {
    All(1, R.string.bill_type_all),
    OWNED(2, R.string.already_owned),
    FREE(3, R.string.room_custom_bg_free),
    DYNAMIC(4, R.string.room_custom_bg_type_dynamic),
    NEW(5, R.string.room_custom_bg_type_new),
    LIMITED(6, R.string.room_custom_bg_type_limited);

    /**
     * Built once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int res;
    private final int type;

    /**
     * The arguments are passed as type then res, while the fields are declared in the reverse
     * order.
     */
    RoomCustomBgType(int type, int res) {
        this.type = type;
        this.res = res;
    }

    public final int getRes() {
        return this.res;
    }

    /**
     * Independent of ordinal: All has ordinal 0 but type 1, and LIMITED has ordinal 5 but type 6.
     */
    public final int getType() {
        return this.type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
