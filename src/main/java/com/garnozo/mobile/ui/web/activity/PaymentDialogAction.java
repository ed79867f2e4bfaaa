/*
 * Kotlin Function0 that, when invoked, launches the live-events payment dialog coroutine for the
 * stored dialog key on a scope taken from the activity, then returns Unit.
 */
package com.garnozo.mobile.ui.web.activity;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentDialogAction implements kotlin.jvm.functions.Function0 {
    public final BaseWebViewActivity activity;
    public final String dialogKey;

    public PaymentDialogAction(BaseWebViewActivity activity, String str) {
        this.activity = activity;
        this.dialogKey = str;
    }

    // Starts the payment dialog coroutine bound to the activity.
    @Override
    public final Object invoke() {
        ArrayList arrayList = BaseWebViewActivity.httpSchemes;
        BaseWebViewActivity baseWebViewActivity = this.activity;
        // An empty context with DEFAULT start schedules the coroutine at once on that scope; the
        // false and null arguments go to the coroutine body's constructor.
        BuildersKt.launch(androidx.lifecycle.o_2.e(baseWebViewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BaseWebViewActivity$showLiveEventsPaymentDialog$paymentDialog$1$1(baseWebViewActivity, this.dialogKey, false, null));
        return kotlin.Unit.INSTANCE;
    }
}
