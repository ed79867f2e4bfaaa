/*
 * Lists ban reasons, each pairing a numeric type code with its display string resource.
 */
package com.garnozo.mobile.ui.me.user.enumeric;

import com.garnozo.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BanType {
    POLITICAL(1, R.string.ban_item_politically),
    PORN(2, R.string.ban_item_sexual),
    PERSONAL_ATTACK(3, R.string.ban_item_personal),
    NO_PLAY(4, R.string.ban_item_black),
    /**
     * OTHER is declared last but carries code 0, so ordinal and type differ for every constant
     * (POLITICAL is ordinal 0, code 1). Look codes up with getType(), not ordinal().
     */
    OTHER(0, R.string.ban_item_other);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;
    private final int resId;

    BanType(int t, int res) {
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
