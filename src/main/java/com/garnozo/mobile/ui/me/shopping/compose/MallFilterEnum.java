/*
 * Filter options for the mall, each pairing a numeric type code with a string resource for its
 * label. ENTRIES exposes them in declaration order.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import com.garnozo.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MallFilterEnum {
    /**
     * Declaration order is not code order: OTHER is declared last but has type 1, so iterating the
     * entries yields the codes 0, 2, 3, 1.
     */
    ALL(0, R.string.bill_type_all),
    ACTIVITY(2, R.string.activity_title),
    VIP(3, R.string.mall_mark_vip),
    OTHER(1, R.string.gender_other);
    
    public static final MallFilterEnumCompanion Companion;
    private static final EnumEntries ENTRIES;
    private final int stringRes;
    private final int type;

    static {
        Companion = new MallFilterEnumCompanion();
        // Built once in the static initializer from values(), so getEntries returns the same
        // object on every call.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private MallFilterEnum(int type, int stringRes) {
        this.type = type;
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public final int getType() {
        return this.type;
    }


    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
