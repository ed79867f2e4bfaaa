/*
 * Wraps a paging items object in a zero-argument action whose effect depends on variant.
 */
package com.garnozo.mobile.compose.list;

import androidx.paging.compose.LazyPagingItems;
import app.function.Function0;
import kotlin.Unit;

/**
 * Calls one of two actions on the captured paging items, chosen by variant.
 */
public final class PagingRetryAction implements Function0 {
    public final int variant;
    public final LazyPagingItems pagingItems;

    /**
     * Arguments arrive as items then variant, the opposite of the field order.
     */
    public PagingRetryAction(LazyPagingItems pagingItems, int variant) {
        this.variant = variant;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke() {
        // Variants 1 and 4 call e() on the items' b field. Variants 0, 2 and 3, and every other
        // value, call d() on the items directly.
        switch (variant) {
            case 0:
                pagingItems.d();
                return Unit.INSTANCE;
            case 1:
                pagingItems.b.e();
                return Unit.INSTANCE;
            case 2:
                pagingItems.d();
                return Unit.INSTANCE;
            case 3:
                pagingItems.d();
                return Unit.INSTANCE;
            case 4:
                pagingItems.b.e();
                return Unit.INSTANCE;
            default:
                pagingItems.d();
                return Unit.INSTANCE;
        }
    }
}
