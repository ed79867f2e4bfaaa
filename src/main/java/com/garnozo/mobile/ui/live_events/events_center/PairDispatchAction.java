/*
 * Reports two values read from state, as a Pair of c() then b(), to onSelect and then calls
 * onDismiss.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.material3.z1_2;

import app.function.Function0;
import app.function.Function1;

import kotlin.Pair;
import kotlin.Unit;

public final class PairDispatchAction implements Function0 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final z1_2 state;

    public PairDispatchAction(Function1 onSelect, z1_2 state, Function0 onDismiss) {
        this.onSelect = onSelect;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        // The values are read at invoke time, not at construction, and onSelect always runs before
        // onDismiss.
        this.onSelect.invoke(new Pair(this.state.c(), this.state.b()));
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
