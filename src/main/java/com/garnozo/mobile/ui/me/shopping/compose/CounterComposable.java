/*
 * Two-argument function that draws a dress pager from a MutableState counter, with the id deciding which
 * pager composable is used.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class CounterComposable implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final MutableState counter;

    public CounterComposable(MutableState counter, int i, int i2) {
        this.id = i2;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // ids 0 and 1 go to MallDressComposeKt.DressListPager, while 2 and every higher or
        // negative id go to MallComposeKt.MallDressPager; id 7, for example, still draws
        // MallDressPager.
        switch (i) {
            case 0:
                MallDressComposeKt.DressListPager(this.counter, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            case 1:
                MallDressComposeKt.DressListPager(this.counter, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            case 2:
                MallComposeKt.MallDressPager(this.counter, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                MallComposeKt.MallDressPager(this.counter, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
