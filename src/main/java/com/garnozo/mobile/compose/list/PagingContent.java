/*
 * Captures arguments for one of two composables and replays them through invoke. The first
 * constructor stores paging items, list state, padding, header and item content for
 * PagingListKt.PagingList. The second constructor stores two strings, a Function0 and two
 * Function1 values for FullNoticePopupKt.FullNoticePopup, and fixes variant at 3. The fields are
 * typed Object so both sets fit, and invoke casts them back according to variant.
 */
package com.garnozo.mobile.compose.list;

import androidx.compose.foundation.layout.t1_2;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import kotlin.Unit;
import paging.PagingListKt;
import com.garnozo.mobile.ui.full_notice.FullNoticePopupKt;

/**
 * Composes the paging list, or the full notice popup for the string variant.
 */
public final class PagingContent implements Function2 {
    /**
     * These three fields hold the paging items, list state and padding for variants 0 to 2. When
     * the object is built by the second constructor, they hold two strings and a Function0.
     */
    public final Object pagingItems;
    public final Object lazyListState;
    public final Object padding;
    public final kotlin.b_2 header;
    public final Function1 content;
    public final int changed;
    public final int variant;

    /**
     * Callers must pass a variant from 0 to 2 here. Any other value reaches the default branch,
     * where the String cast on the paging items would throw ClassCastException.
     */
    public PagingContent(
            LazyPagingItems pagingItems,
            androidx.compose.foundation.lazy.r_2 lazyListState,
            t1_2 padding,
            Function2 header,
            Function1 content,
            int changed,
            int variant) {
        this.pagingItems = pagingItems;
        this.lazyListState = lazyListState;
        this.padding = padding;
        this.header = header;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Cases 0, 1 and 2 make the same PagingList call, and only the default differs.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p0;
                int ignored = (Integer) p1;
                // changed is ORed with 1, so, for example, a stored 2 is passed to G as 3.
                PagingListKt.PagingList(
                        (LazyPagingItems) pagingItems,
                        (androidx.compose.foundation.lazy.r_2) lazyListState,
                        (t1_2) padding,
                        (Function2) header,
                        content,
                        composer,
                        androidx.compose.runtime.b_2.G(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int ignored = (Integer) p1;
                PagingListKt.PagingList(
                        (LazyPagingItems) pagingItems,
                        (androidx.compose.foundation.lazy.r_2) lazyListState,
                        (t1_2) padding,
                        (Function2) header,
                        content,
                        composer,
                        androidx.compose.runtime.b_2.G(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int ignored = (Integer) p1;
                PagingListKt.PagingList(
                        (LazyPagingItems) pagingItems,
                        (androidx.compose.foundation.lazy.r_2) lazyListState,
                        (t1_2) padding,
                        (Function2) header,
                        content,
                        composer,
                        androidx.compose.runtime.b_2.G(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int ignored = (Integer) p1;
                // The popup receives content before header, the reverse of the stored field order.
                // header is cast to Function1, which matches the value the second constructor
                // stored.
                FullNoticePopupKt.FullNoticePopup((String) pagingItems, (String) lazyListState,
                        (Function0) padding, content, (Function1) header, composer,
                        androidx.compose.runtime.b_2.G(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public PagingContent(String pagingItems, String lazyListState, Function0 padding, Function1 content,
            Function1 header, int changed) {
        this.variant = 3;
        this.pagingItems = pagingItems;
        this.lazyListState = lazyListState;
        this.padding = padding;
        this.content = content;
        this.header = header;
        this.changed = changed;
    }
}
