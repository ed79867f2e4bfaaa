/*
 * Two-argument function that draws one composable with a stored androidx.compose.ui.Modifier modifier,
 * choosing the target by id.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import kotlin.Unit;

public final class ModifierComposable implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final androidx.compose.ui.Modifier modifier;

    public ModifierComposable(androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.id = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // id 0 draws GradientDivider, id 1 calls glide f_2.d and any other id calls f_2.g, each
        // with the same modifier and composer; all branches return Unit.
        switch (i) {
            case 0:
                MallDressComposeKt.GradientDivider(this.modifier, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            case 1:
                com.bumptech.glide.f_2.d(this.modifier, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                com.bumptech.glide.f_2.g(this.modifier, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
