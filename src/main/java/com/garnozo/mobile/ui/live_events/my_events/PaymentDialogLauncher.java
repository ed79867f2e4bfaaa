/*
 * A zero-argument callback that, when called, launches collectPaymentParticipationAction for one
 * event and order through BuildersKt.launch in the captured scope.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentDialogLauncher implements Function0<Unit> {
    public final MyEventsActivity $activity;
    public final LiveEventsBean $event;
    public final String $orderId;
    public final boolean $paid;
    public final CoroutineScope $scope;

    public PaymentDialogLauncher(CoroutineScope scope, MyEventsActivity myEventsActivity, String orderId, boolean paid, LiveEventsBean liveEventsBean) {
        this.$scope = scope;
        this.$activity = myEventsActivity;
        this.$orderId = orderId;
        this.$paid = paid;
        this.$event = liveEventsBean;
    }

    @Override
    public final Unit invoke() {
        // The block receives the activity, order id, paid flag and event; the scope goes first,
        // then the default context and start.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectPaymentParticipationActionKt.collectPaymentParticipationAction(this.$activity, this.$orderId, this.$paid, this.$event, continuation));
        return Unit.INSTANCE;
    }
}
