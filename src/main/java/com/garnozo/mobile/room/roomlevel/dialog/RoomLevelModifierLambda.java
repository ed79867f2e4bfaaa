/*
 * Captures a modifier, an enabled flag and three ints, and on invoke renders
 * RoomLevelCardKt.ProgressCard with them.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class RoomLevelModifierLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $borderWidth;
    public final int $textURL;
    public final int val$grey;

    public RoomLevelModifierLambda(Modifier modifier, boolean enabled, int borderWidth, int textURL, int grey) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$borderWidth = borderWidth;
        this.$textURL = textURL;
        this.val$grey = grey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The last value is grey with its lowest bit forced on: grey 6 becomes 7, grey 0 becomes
        // 1, and an odd grey stays as it is.
        RoomLevelCardKt.ProgressCard(this.$modifier, this.$enabled, this.$borderWidth, this.$textURL, composer, androidx.compose.runtime.b_2.G(this.val$grey | 1));
        return Unit.INSTANCE;
    }
}
