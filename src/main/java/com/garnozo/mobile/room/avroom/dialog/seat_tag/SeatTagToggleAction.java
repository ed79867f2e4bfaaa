/*
 * Wraps a shared boolean state and a fixed action code into a callable with no arguments. Each
 * invoke either flips the state, sets it false or sets it true, depending on the code chosen at
 * construction, and always returns Unit.
 */
package com.garnozo.mobile.room.avroom.dialog.seat_tag;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SeatTagToggleAction implements Function0 {
    public final int actionType;
    public final MutableState state;

    public SeatTagToggleAction(MutableState state, int actionType) {
        this.actionType = actionType;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 3, 6, 7, 8 and any unknown code flip the value; 1, 5 and 9 set it false; 2 and
        // 4 set it true.
        switch (actionType) {
            case 0:
                MutableState state = this.state;
                // The state must hold a Boolean, because the cast and unboxing fail on another
                // type or on null.
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 3:
                state = this.state;
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                state = this.state;
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 7:
                state = this.state;
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 8:
                state = this.state;
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(false);
                return Unit.INSTANCE;
            default:
                state = this.state;
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
