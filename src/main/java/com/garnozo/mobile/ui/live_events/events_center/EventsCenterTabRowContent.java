/*
 * Draws a button whose click action is a PairDispatchAction over the captured onSelect, state and
 * onDismiss, with EventsCenterComposables.tabLambda as its content.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.material3.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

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
        Composer skippingComposer;
        // When the low two bits of changedObj equal 2 and B() returns true, only T() is called and
        // no button is drawn.
        if ((((Number) changedObj).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(1358624345);
            boolean changed = composerImpl.changed(this.onSelect);
            z1_2 tabState = this.state;
            boolean changed2 = changed | composerImpl.changed(tabState);
            Function0 function0 = this.onDismiss;
            boolean changed3 = changed2 | composerImpl.changed(function0);
            Object remembered = composerImpl.rememberedValue();
            // A new PairDispatchAction is built and passed to k0 only if g reported true for any
            // of the three captured values or N() returned i_2.a; otherwise the object from N() is
            // reused, so the click action keeps its identity across calls.
            if (changed3 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new PairDispatchAction(this.onSelect, tabState, function0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 function02 = (Function0) remembered;
            // Pairs with the Z call above; the cached-action code sits between the two.
            composerImpl.endReplaceGroup();
            androidx.compose.material3.u.i(function02, null, false, null, null, null, null, null, null, EventsCenterComposables.tabLambda, composerImpl, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
