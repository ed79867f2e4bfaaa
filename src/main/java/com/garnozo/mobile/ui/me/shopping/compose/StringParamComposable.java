/*
 * Two-argument function that draws one composable from a single stored string. The composer comes
 * from the first argument, and the id fixed at construction picks the target.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import app.input.MedalComposeUtils;

import kotlin.Unit;

public final class StringParamComposable implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final String text;

    public StringParamComposable(String str, int i, int i2) {
        this.id = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // id 0 draws GoldBalanceLabel and passes 7 to b_2.G, while id 1 calls glide f_2.a and any
        // other id calls MedalComposeUtils.AvatarItem, both passing 1. Every branch returns Unit.
        switch (i) {
            case 0:
                MallDressComposeKt.GoldBalanceLabel(this.text, composer, androidx.compose.runtime.b_2.G(7));
                return Unit.INSTANCE;
            case 1:
                com.bumptech.glide.f_2.a(this.text, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                MedalComposeUtils.AvatarItem(this.text, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
