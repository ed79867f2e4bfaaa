/*
 * Draws a button whose click action is a PairDispatchAction over the captured onSelect, state and
 * onDismiss, with EventsCenterComposables.tabLambda as its content.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.material3.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;

import kotlin.Unit;

public final class EventsCenterTabRowContent implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final z1_2 state;

    public EventsCenterTabRowContent(Function1 onSelect, z1_2 state, Function0 onDismiss) {
        this.onSelect = onSelect;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ComposerImpl skippingComposer;
        // When the low two bits of changedObj equal 2 and B() returns true, only T() is called and
        // no button is drawn.
        if ((((Number) changedObj).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).B()) {
            skippingComposer.T();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.Z(1358624345);
            boolean changed = composerImpl.g(this.onSelect);
            z1_2 tabState = this.state;
            boolean changed2 = changed | composerImpl.g(tabState);
            Function0 function0 = this.onDismiss;
            boolean changed3 = changed2 | composerImpl.g(function0);
            Object remembered = composerImpl.N();
            // A new PairDispatchAction is built and passed to k0 only if g reported true for any
            // of the three captured values or N() returned i_2.a; otherwise the object from N() is
            // reused, so the click action keeps its identity across calls.
            if (changed3 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new PairDispatchAction(this.onSelect, tabState, function0);
                composerImpl.k0(remembered);
            }
            Function0 function02 = (Function0) remembered;
            // Pairs with the Z call above; the cached-action code sits between the two.
            composerImpl.p(false);
            androidx.compose.material3.u.i(function02, null, false, null, null, null, null, null, null, EventsCenterComposables.tabLambda, composerImpl, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
