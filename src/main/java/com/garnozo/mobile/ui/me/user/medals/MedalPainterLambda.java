/*
 * A two-argument composable callback that renders MedalTabsCompose.MedalTabItem for one tab. It uses
 * the modifier, painter, title, and selected and enabled flags captured at construction.
 */
package com.garnozo.mobile.ui.me.user.medals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MedalPainterLambda implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.painter.c_2 painter;
    public final Modifier modifier;
    public final String title;

    public MedalPainterLambda(Modifier modifier, androidx.compose.ui.graphics.painter.c_2 painter, String title, boolean selected, boolean enabled, int changed) {
        this.selected = selected;
        this.enabled = enabled;
        this.painter = painter;
        this.modifier = modifier;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Fixed changed flags; the constructor's value is not used
        int flags = androidx.compose.runtime.b_2.G(24583);
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        // Each invoke passes the same captured values, so repeated calls render the same tab. The
        // selected and enabled flags are fixed per instance, and changing them needs a new lambda.
        MedalTabsCompose.MedalTabItem(this.modifier, this.painter, this.title, selected, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
