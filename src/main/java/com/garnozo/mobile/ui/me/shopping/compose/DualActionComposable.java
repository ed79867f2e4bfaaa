/*
 * Two-argument function that renders DressPriceRow from a MutableState state and two callbacks, forwarding
 * the composer it receives.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class DualActionComposable implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final MutableState state;
    public final kotlin.jvm.functions.Function1 firstAction;
    public final kotlin.jvm.functions.Function1 secondAction;

    public DualActionComposable(MutableState state, kotlin.jvm.functions.Function1 firstAction, kotlin.jvm.functions.Function1 secondAction, int i, int i2) {
        this.id = i2;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same call, so id 0 and any other id behave alike. The two actions
        // are forwarded in constructor order, so swapping them at construction swaps their roles
        // in the row.
        switch (i) {
            case 0:
                MallDressComposeKt.DressPriceRow(this.state, this.firstAction, this.secondAction, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                MallDressComposeKt.DressPriceRow(this.state, this.firstAction, this.secondAction, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
