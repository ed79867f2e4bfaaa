/*
 * Re-invokes eventsText with the text, text size, changed value and flags captured at
 * construction.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.runtime.Composer;

import app.function.Function2;

import kotlin.Unit;

public final class EventsCenterTextLambda implements Function2 {
    public final int changed;
    public final int flags;
    public final String text;
    public final long textSize;

    public EventsCenterTextLambda(String text, long textSize, int changed, int flags) {
        this.text = text;
        this.textSize = textSize;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).getClass();
        // changed is ORed with 1 before b_2.G, so 0 becomes 1 and 2 becomes 3; flags is passed
        // unchanged as the last argument.
        int changedFlags = androidx.compose.runtime.b_2.G(this.changed | 1);
        EventsCenterComposeKt.eventsText(this.text, this.textSize, (Composer) composerObj, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
