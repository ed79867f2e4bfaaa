/*
 * Two-argument function that draws a composable from a shared MutableState state and an event callback, with
 * the target chosen by id.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateComposable implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final MutableState state;
    public final kotlin.jvm.functions.Function1 onEvent;

    public StateComposable(MutableState state, kotlin.jvm.functions.Function1 onEvent, int i, int i2) {
        this.id = i2;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // ids 0 and 1 both render DressExpiryBanner with identical arguments, while any other id
        // calls kotlin.reflect.w_2.d with the same state and callback.
        switch (i) {
            case 0:
                MallDressComposeKt.DressExpiryBanner(this.state, this.onEvent, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            case 1:
                MallDressComposeKt.DressExpiryBanner(this.state, this.onEvent, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                kotlin.reflect.w_2.d(this.state, this.onEvent, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
