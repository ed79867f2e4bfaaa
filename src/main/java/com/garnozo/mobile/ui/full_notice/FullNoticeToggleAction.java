/*
 * Zero-argument action that forwards the state's current value, with a fixed flag, to a
 * two-argument function.
 */
package com.garnozo.mobile.ui.full_notice;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FullNoticeToggleAction implements Function0 {
    public final int kind;
    public final Function2 action;
    public final MutableState state;

    public FullNoticeToggleAction(Function2 function2, MutableState state, int i) {
        this.kind = i;
        this.action = function2;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is read at invoke time, not at construction, so the latest state is
                // sent; kind 0 sends TRUE and any other kind sends FALSE.
                Object value = this.state.getValue();
                this.action.invoke(value, Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Object value2 = this.state.getValue();
                this.action.invoke(value2, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
