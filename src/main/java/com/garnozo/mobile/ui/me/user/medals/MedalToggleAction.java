/*
 * A no-argument callback that writes into a shared MutableState state holder. Kind chooses whether it
 * clears, flips or resets the value.
 */
package com.garnozo.mobile.ui.me.user.medals;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class MedalToggleAction implements kotlin.jvm.functions.Function0 {
    // 0 clears the state, 1 flips it, any other value sets it to false
    public final int kind;
    public final MutableState state;

    public MedalToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                MutableState flag = this.state;
                // Reads the current value and writes its negation. If the state holds null, as
                // kind 0 leaves it, the Boolean unboxing throws NullPointerException.
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
