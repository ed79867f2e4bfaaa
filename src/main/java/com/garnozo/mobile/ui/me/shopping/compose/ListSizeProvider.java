/*
 * Returns a count derived from the stored list, computed fresh on every invocation so changes to
 * the list show up.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import java.util.List;

public final class ListSizeProvider implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final List items;

    public ListSizeProvider(List list, int i) {
        this.id = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // ids 0 and 1 return the plain size.
                return Integer.valueOf(this.items.size());
            case 1:
                return Integer.valueOf(this.items.size());
            default:
                // Other ids return half the size rounded up: 5 items give (5+1)/2 = 3, 4 give 2,
                // and an empty list gives 0.
                return Integer.valueOf((this.items.size() + 1) / 2);
        }
    }
}
