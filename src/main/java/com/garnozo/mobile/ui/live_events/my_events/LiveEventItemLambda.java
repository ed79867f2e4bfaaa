/*
 * Captures the arguments of one LiveEventActionButton call (event, status, start and end times,
 * state holder and callback) and replays that call each time it is invoked with a Composer.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m1_2;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import app.helper.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveEventItemLambda implements Function2 {
    public final int $$changed;
    public final int $currentStatus;
    public final LiveEventsBean $event;
    public final long $endTime;
    public final Function1 $onCallback;
    public final long $startTime;
    public final m1_2 $state;

    public LiveEventItemLambda(LiveEventsBean liveEventsBean, int i, long j, long j2, m1_2 state, Function1 function1, int i2) {
        this.$event = liveEventsBean;
        this.$currentStatus = i;
        this.$startTime = j;
        this.$endTime = j2;
        this.$state = state;
        this.$onCallback = function1;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; the Integer's value is
        // read and discarded, and only the stored changed value matters.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value goes through b_2.G with bit 0 set, so 4 becomes 5; the other
        // arguments pass unchanged in constructor order.
        AppHelper.LiveEventActionButton(this.$event, this.$currentStatus, this.$startTime, this.$endTime, this.$state, this.$onCallback, composer, androidx.compose.runtime.b_2.G(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
