/*
 * A zero-argument callback that, when called, hands a new payment-dialog block for one event and
 * order to f0_2.A, together with the captured scope.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.f0_2;

public final class PaymentDialogLauncher implements Function0 {
    public final MyEventsActivity $activity;
    public final LiveEventsBean $event;
    public final String $orderId;
    public final boolean $paid;
    public final d0_2 $scope;

    public PaymentDialogLauncher(d0_2 scope, MyEventsActivity myEventsActivity, String str, boolean z, LiveEventsBean liveEventsBean) {
        this.$scope = scope;
        this.$activity = myEventsActivity;
        this.$orderId = str;
        this.$paid = z;
        this.$event = liveEventsBean;
    }

    @Override
    public final Object invoke() {
        int i = MyEventsActivity.DEFAULT_TAB_INDEX;
        // The block receives the activity, order id, paid flag and event with a null final
        // argument; the scope goes first, two nulls follow, and 3 ends the call.
        f0_2.A(this.$scope, null, null, new MyEventsActivity$SetComposeContent$1$1$2$1$paymentDialog$1$1(this.$activity, this.$orderId, this.$paid, this.$event, null), 3);
        return Unit.INSTANCE;
    }
}
