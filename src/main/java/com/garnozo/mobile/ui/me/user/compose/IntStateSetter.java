/*
 * A no-argument callback that writes a fixed int into a shared k1_2 state when invoked. The value
 * is chosen by kind, so one class can back several distinct actions over the same state.
 */
package com.garnozo.mobile.ui.me.user.compose;

import androidx.compose.runtime.k1_2;

import kotlin.Unit;

public final class IntStateSetter implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() writes into the state
    public final int kind;
    public final k1_2 state;

    public IntStateSetter(k1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Mapping: kind 0 writes 1, kind 1 writes 2, and every other kind, negatives included,
        // writes 0. Each branch returns Unit as the callback result.
        switch (this.kind) {
            case 0:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 1:
                this.state.setIntValue(2);
                return Unit.INSTANCE;
            default:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
        }
    }
}
