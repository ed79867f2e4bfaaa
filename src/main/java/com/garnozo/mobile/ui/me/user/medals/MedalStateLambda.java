/*
 * A two-argument composable callback that re-renders SpUtils.MedalToggle using the composer given
 * to invoke. It passes the modifier, checked flag, state holder and defaults captured at
 * construction.
 */
package com.garnozo.mobile.ui.me.user.medals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import components.SpUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MedalStateLambda implements Function2 {
    public final boolean checked;
    public final MutableState state;
    public final int defaults;
    public final Modifier modifier;

    public MedalStateLambda(Modifier modifier, boolean checked, MutableState state, int changed, int defaults) {
        this.checked = checked;
        this.state = state;
        this.defaults = defaults;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Fixed changed flags; the constructor's value is not used
        int flags = androidx.compose.runtime.b_2.G(49);
        MutableState state = this.state;
        int defaults = this.defaults;
        // Unlike the flags, defaults is forwarded unchanged from the constructor. Two instances
        // therefore differ only in their captured modifier, checked flag, state and defaults.
        SpUtils.MedalToggle(this.modifier, this.checked, state, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
