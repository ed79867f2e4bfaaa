/*
 * Two-argument function that renders DressPriceRow from a p1 state and two callbacks, forwarding
 * the composer it receives.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import androidx.compose.runtime.p1;

import kotlin.Unit;

public final class DualActionComposable implements xl.p_2 {
    public final int id;
    public final p1 state;
    public final xl.l_2 firstAction;
    public final xl.l_2 secondAction;

    public DualActionComposable(p1 state, xl.l_2 firstAction, xl.l_2 secondAction, int i, int i2) {
        this.id = i2;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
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
