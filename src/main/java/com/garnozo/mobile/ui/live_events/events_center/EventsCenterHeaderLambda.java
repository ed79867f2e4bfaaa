/*
 * Re-invokes one of two composables over the same captured event, state, list state and two
 * callbacks: variant 0 draws EventDetailCard and variant 1 draws AppHelper.LiveEventsList. The
 * variant is fixed by which constructor is used, and the two constructors differ in whether the
 * list state or the event comes first.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m1_2;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import app.function.Function1;
import app.function.Function2;

import app.helper.AppHelper;

import kotlin.Unit;

public final class EventsCenterHeaderLambda implements Function2 {
    public final m1_2 state;
    public final LiveEventsBean bean;
    public final androidx.compose.foundation.lazy.r_2 lazyListState;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final int variant;

    /**
     * Bean-first form, variant 0; the trailing int is not stored.
     */
    public EventsCenterHeaderLambda(LiveEventsBean liveEventsBean, m1_2 state, androidx.compose.foundation.lazy.r_2 lazyListState, Function1 onClick, Function1 onDismiss, int i) {
        this.variant = 0;
        this.bean = liveEventsBean;
        this.state = state;
        this.lazyListState = lazyListState;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags = androidx.compose.runtime.b_2.G(1);
                // Both branches pass the arguments in the same order, flags first and composer
                // third, and both always use b_2.G(1) rather than changedObj.
                EventsCenterComposeKt.EventDetailCard(changedFlags, this.lazyListState, composer, this.state, this.bean, this.onClick, this.onDismiss);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags2 = androidx.compose.runtime.b_2.G(1);
                AppHelper.LiveEventsList(changedFlags2, this.lazyListState, composer2, this.state, this.bean, this.onClick, this.onDismiss);
                return Unit.INSTANCE;
        }
    }

    /**
     * List-state-first form, variant 1; the trailing int is not stored.
     */
    public EventsCenterHeaderLambda(androidx.compose.foundation.lazy.r_2 lazyListState, LiveEventsBean liveEventsBean, m1_2 state, Function1 onClick, Function1 onDismiss, int i) {
        this.variant = 1;
        this.lazyListState = lazyListState;
        this.bean = liveEventsBean;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }
}
