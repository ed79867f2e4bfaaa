/*
 * Invoke actions for a live event banner on the discover screen. Each call hands a new
 * DiscoverFragment$initLiveEventsBanner block, built from the fragment, the eventName, the
 * dialogState holder and the event bean, to BuildersKt.launch together with a value that
 * androidx.lifecycle.o_2.e derives from the fragment.
 */
package com.garnozo.mobile.ui.discover.fragment;

import androidx.compose.runtime.MutableState;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import app.function.Function0;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DiscoverLiveEventBannerAction implements Function0 {
    public final int kind;
    public final MutableState dialogState;
    public final LiveEventsBean event;
    public final DiscoverFragment fragment;
    public final String eventName;

    public DiscoverLiveEventBannerAction(DiscoverFragment discoverFragment, String str, MutableState dialogState, LiveEventsBean liveEventsBean, int kind) {
        this.kind = kind;
        this.fragment = discoverFragment;
        this.eventName = str;
        this.dialogState = dialogState;
        this.event = liveEventsBean;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        // kind 0 uses the paymentDialog$1$1 block and every other value uses the paymentDialog$2$1
        // block; the arguments are otherwise the same.
        switch (this.kind) {
            case 0:
                DiscoverFragment discoverFragment = this.fragment;
                BuildersKt.launch(androidx.lifecycle.o_2.e(discoverFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscoverFragment$initLiveEventsBanner$1$1$paymentDialog$1$1(discoverFragment, this.eventName, this.dialogState, this.event, null));
                return Unit.INSTANCE;
            default:
                DiscoverFragment discoverFragment2 = this.fragment;
                BuildersKt.launch(androidx.lifecycle.o_2.e(discoverFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscoverFragment$initLiveEventsBanner$1$1$paymentDialog$2$1(discoverFragment2, this.eventName, this.dialogState, this.event, null));
                return Unit.INSTANCE;
        }
    }
}
