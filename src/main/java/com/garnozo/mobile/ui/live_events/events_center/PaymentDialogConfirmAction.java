/*
 * Carries the scope, schedule view model, event id and event captured when
 * EventsCenterBeanClickHandler builds a LiveEventsPaymentDialog, and on invoke hands them to
 * BuildersKt.launch together with the EventsCenterActivityKt paymentDialog object.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import app.function.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.d0_2;

public final class PaymentDialogConfirmAction implements Function0 {
    public final String activityId;
    public final LiveEventsBean bean;
    public final EventsScheduleViewModel eventsViewModel;
    public final d0_2 scope;

    public PaymentDialogConfirmAction(d0_2 coroutineScope, EventsScheduleViewModel eventsScheduleViewModel, String activityId, LiveEventsBean liveEventsBean) {
        this.scope = coroutineScope;
        this.eventsViewModel = eventsScheduleViewModel;
        this.activityId = activityId;
        this.bean = liveEventsBean;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        // Unlike the direct path in EventsCenterBeanClickHandler, no participated flag is passed;
        // each invoke repeats the call with the same captured values.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventsCenterActivityKt$EventsCenterContent$1$2$6$1$paymentDialog$1$1(this.eventsViewModel, this.activityId, this.bean, null));
        return Unit.INSTANCE;
    }
}
