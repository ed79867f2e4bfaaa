/*
 * Captures every argument of BannerUtils.PagingGrid so the grid can be composed again later
 * through the two-argument invoke. The composer comes from the first invoke argument. The second
 * argument is unboxed and dropped, and the stored changed flags are used instead.
 */
package com.garnozo.mobile.compose.list;

import androidx.compose.foundation.layout.t1_2;
import androidx.compose.foundation.lazy.grid.b0_2;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import app.function.Function1;
import app.function.Function2;
import grid.BannerUtils;
import kotlin.Unit;

/**
 * Composes the paging grid with the captured arguments.
 */
public final class LazyGridContent implements Function2 {
    public final int columns;
    public final LazyPagingItems pagingItems;
    public final b0_2 gridState;
    public final t1_2 contentPadding;
    public final boolean enabled;
    public final Function2 header;
    public final Function1 itemContent;
    /**
     * changed is ORed with 1 and passed through G before the call, while changedNext is forwarded
     * unchanged as the last argument.
     */
    public final int changed;
    public final int changedNext;
    public final int variant;

    public LazyGridContent(int columns, LazyPagingItems pagingItems, b0_2 gridState, t1_2 contentPadding,
            boolean enabled, Function2 header, Function1 itemContent, int changed, int changedNext, int variant) {
        this.columns = columns;
        this.pagingItems = pagingItems;
        this.gridState = gridState;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.header = header;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changedNext = changedNext;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // All three variant branches make the identical call, so the variant value does not alter
        // the result. A value other than 0 or 1 simply lands in the default.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p0;
                // A null or non-Integer second argument throws here, before PagingGrid runs.
                int ignored = (Integer) p1;
                BannerUtils.PagingGrid(columns, pagingItems, gridState, contentPadding, enabled, header,
                        itemContent, composer, androidx.compose.runtime.b_2.G(changed | 1), changedNext);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int ignored = (Integer) p1;
                BannerUtils.PagingGrid(columns, pagingItems, gridState, contentPadding, enabled, header,
                        itemContent, composer, androidx.compose.runtime.b_2.G(changed | 1), changedNext);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int ignored = (Integer) p1;
                BannerUtils.PagingGrid(columns, pagingItems, gridState, contentPadding, enabled, header,
                        itemContent, composer, androidx.compose.runtime.b_2.G(changed | 1), changedNext);
                return Unit.INSTANCE;
            }
        }
    }
}
