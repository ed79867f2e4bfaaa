package com.garnozo.mobile.ui.web.activity;

import java.util.ArrayList;

import kotlinx.coroutines.f0_2;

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
        f0_2.A(androidx.lifecycle.o_2.e(baseWebViewActivity), null, null,
                new BaseWebViewActivity$showLiveEventsPaymentDialog$paymentDialog$1$1(baseWebViewActivity, this.dialogKey, false, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
