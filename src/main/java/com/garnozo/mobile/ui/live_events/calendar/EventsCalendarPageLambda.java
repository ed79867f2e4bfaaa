/*
 * Wraps one of three composables, chosen by kind, as a Kotlin two-argument function. Each receives
 * the captured state and the Function1 items, with the Composer taken from the first argument and
 * a changed value built from the constant 1.
 */
package com.garnozo.mobile.ui.live_events.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.w_2;

import util.AppUtils;

public final class EventsCalendarPageLambda implements Function2 {

    public final int kind;
    public final MutableState state;

    /**
     * realPosition is not stored. Kind 0 picks DayEventList, 1 calls w_2.c, and any other value
     * picks LiveEventsList.
     */
    public EventsCalendarPageLambda(int realPosition, int kind, MutableState state, Function1 items) {
        this.kind = kind;
        this.state = state;


        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                // Although the local is named realPosition, it holds the changed value from G(1),
                // not a position.
                int realPosition = androidx.compose.runtime.b_2.G(1);
                CalendarComposablesKt.DayEventList(this.state, this.items, composer, realPosition);
                return Unit.INSTANCE;
            case 1:
                realPosition = androidx.compose.runtime.b_2.G(1);
                w_2.c(this.state, this.items, composer, realPosition);
                return Unit.INSTANCE;
            default:
                realPosition = androidx.compose.runtime.b_2.G(1);
                AppUtils.LiveEventsList(this.state, this.items, composer, realPosition);
                return Unit.INSTANCE;
        }
    }

    public final Function1 items;
}
