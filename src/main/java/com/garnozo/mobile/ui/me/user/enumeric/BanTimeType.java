/*
 * Lists the selectable ban durations, each pairing a numeric type code with the string resource
 * shown for it. The codes run 1 to 5 in declaration order, with FOREVER first at 1.
 */
package com.garnozo.mobile.ui.me.user.enumeric;

import com.garnozo.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BanTimeType {
    FOREVER(1, R.string.ban_time_item_forever),
    ONE_DAY(2, R.string.ban_time_item_one_day),
    THREE_DAY(3, R.string.ban_time_item_three_day),
    ONE_WEEK(4, R.string.ban_time_item_one_week),
    ONE_MONTH(5, R.string.ban_time_item_one_month);

    /**
     * Built once from values(), so getEntries() returns the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;
    private final int resId;

    BanTimeType(int t, int res) {
        type = t;
        resId = res;
    }

    public final int getResId() {
        return resId;
    }

    public final int getType() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
