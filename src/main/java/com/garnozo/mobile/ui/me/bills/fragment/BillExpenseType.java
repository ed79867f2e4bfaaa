/*
 * The gift expense bill filter types: each holds the code sent as the bill filter and the string
 * shown for it in the filter menu. Moved out of BillExpenseMvpFragment so ChargePresenter can map
 * the codes without the fragment.
 */
package com.garnozo.mobile.ui.me.bills.fragment;

import com.garnozo.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BillExpenseType {

    /**
     * Codes are sparse, with 3, 5 and 6 absent. They are the values passed to
     * getGiftExpendBills as the filter.
     */
    ALL(0, R.string.bill_type_all),
    NORMAL_GIFT(1, R.string.bill_type_normal_gift),
    LUCKY_GIFT(2, R.string.lucky_gift),
    CRAZY_GIFT(4, R.string.bill_type_crazy_gift),
    DRESS_MALL(7, R.string.bill_type_dress_mall),
    OTHER(8, R.string.bill_type_other);

    private final int type;
    private final int res;

    BillExpenseType(int type, int res) {
        this.type = type;
        this.res = res;
    }

    public int getRes() {
        return res;
    }

    public int getType() {
        return type;
    }

    private static final EnumEntries<BillExpenseType> allEntries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BillExpenseType> getEntries() {
        return allEntries;
    }

}
