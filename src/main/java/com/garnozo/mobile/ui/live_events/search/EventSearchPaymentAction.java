/*
 * Zero-argument callback for the event search payment step. Invoking it passes its captured
 * coroutine scope and a new EventSearchActivity$SetComposeContent$1$1$paymentDialog$1$1 block,
 * built from the activity, country code, login flag and event bean, to BuildersKt.launch, then returns Unit.
 */
package com.garnozo.mobile.ui.live_events.search;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import app.function.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.d0_2;

public final class EventSearchPaymentAction implements Function0 {
    public final d0_2 scope;
    public final EventSearchActivity activity;
    public final String countryCode;
    public final boolean isLogin;
    public final LiveEventsBean eventBean;

    public EventSearchPaymentAction(d0_2 coroutineScope, EventSearchActivity eventSearchActivity, String str, boolean z, LiveEventsBean liveEventsBean) {
        this.scope = coroutineScope;
        this.activity = eventSearchActivity;
        this.countryCode = str;
        this.isLogin = z;
        this.eventBean = liveEventsBean;
    }

    @Override
    public final Object invoke() {
        int stableFlag = EventSearchActivity.STABLE_FLAG;
        // All captured values are fixed at construction, so every invocation builds its block from
        // the same bean, country code and login flag.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventSearchActivity$SetComposeContent$1$1$paymentDialog$1$1(this.activity, this.countryCode, this.isLogin, this.eventBean, null));
        return Unit.INSTANCE;
    }
}
