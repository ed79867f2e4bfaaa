/*
 * A two-argument callback that replays RoomNavigator.ModifierToggleSection. It uses the modifier,
 * size, index, selection flag and click callback it captured, with the composer passed in on each
 * call.
 */
package com.garnozo.mobile.ui.me.user.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.model.domain.RoomNavigator;

import kotlin.jvm.functions.Function2;

public final class ModifierToggleLambda implements Function2 {
    public final int changed;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int index;
    public final boolean selected;
    public final Modifier modifier;
    public final float size;

    public ModifierToggleLambda(Modifier modifier, float size, int index, boolean selected, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.changed = changed;
        this.onClick = onClick;
        this.index = index;
        this.selected = selected;
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is always set on the captured changed value, so 4 becomes 5. Unlike the state
        // section, no defaults value is passed on.
        int flags = androidx.compose.runtime.b_2.G(this.changed | 1);
        boolean selected = this.selected;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        RoomNavigator.ModifierToggleSection(this.modifier, this.size, this.index, selected, onClick, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
