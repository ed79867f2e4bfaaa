/*
 * A two-argument callback that re-invokes RoomNavigator.ModifierStateSection. It passes the
 * modifier, state, size and defaults captured at construction, together with the composer it
 * receives.
 */
package com.garnozo.mobile.ui.me.user.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k1_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.model.domain.RoomNavigator;

import kotlin.jvm.functions.Function2;

public final class ModifierStateLambda implements Function2 {
    public final int changed;
    public final float size;
    public final k1_2 state;
    public final int defaults;
    public final Modifier modifier;

    public ModifierStateLambda(Modifier modifier, k1_2 state, float size, int changed, int defaults) {
        this.changed = changed;
        this.size = size;
        this.state = state;
        this.defaults = defaults;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The captured changed value has its lowest bit forced on before b_2.G, so a changed of 6
        // becomes 7 and 7 stays 7.
        int flags = androidx.compose.runtime.b_2.G(this.changed | 1);
        RoomNavigator.ModifierStateSection(this.modifier, this.state, this.size, (Composer) composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
