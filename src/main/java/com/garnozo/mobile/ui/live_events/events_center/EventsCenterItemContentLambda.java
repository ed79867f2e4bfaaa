/*
 * Re-invokes EventActionButton with the event, start and end values, modifier and click handler
 * captured at construction.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m1_2;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import app.function.Function1;
import app.function.Function2;

import kotlin.Unit;

public final class EventsCenterItemContentLambda implements Function2 {
    public final LiveEventsBean bean;
    public final int changed;
    public final long endMillis;
    public final m1_2 modifier;
    public final Function1 onClick;
    public final long startMillis;

    public EventsCenterItemContentLambda(LiveEventsBean liveEventsBean, long startMillis, long endMillis, m1_2 modifier, Function1 onClick, int changed) {
        this.bean = liveEventsBean;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).getClass();
        // The stored changed value is ORed with 1 before b_2.G, so changed 6 becomes 7; changedObj
        // is only cast and null-checked above.
        int changedFlags = androidx.compose.runtime.b_2.G(this.changed | 1);
        EventsCenterComposeKt.EventActionButton(this.bean, this.startMillis, this.endMillis, this.modifier, this.onClick, (Composer) composerObj, changedFlags);
        return Unit.INSTANCE;
    }
}
