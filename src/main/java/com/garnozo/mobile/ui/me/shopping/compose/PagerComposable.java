/*
 * Two-argument function that renders a tab pager from a list of tabs and a pager state. The pager
 * state is passed through by reference, so the rendered pager and the holder of that state share
 * one page position.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import java.util.List;

import kotlin.Unit;

public final class PagerComposable implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final List tabs;
    public final androidx.compose.foundation.pager.t pagerState;

    public PagerComposable(List list, androidx.compose.foundation.pager.t pagerState, int i, int i2) {
        this.id = i2;
        this.tabs = list;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // id 0 renders BackpackTabPager, and every other id renders MallTabPager with the same
        // tabs and state.
        switch (i) {
            case 0:
                MallDressComposeKt.BackpackTabPager(this.tabs, this.pagerState, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                MallDressComposeKt.MallTabPager(this.tabs, this.pagerState, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
