/*
 * Invoke actions for a live event banner on the discover screen. Each call hands a new
 * DiscoverFragment$initLiveEventsBanner block, built from the fragment, the eventName, the
 * dialogState holder and the event bean, to f0_2.A together with a value that
 * androidx.lifecycle.o_2.e derives from the fragment.
 */
package com.garnozo.mobile.ui.discover.fragment;

import androidx.compose.runtime.MutableState;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import app.function.Function0;
import kotlin.Unit;
import kotlinx.coroutines.f0_2;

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
                f0_2.A(androidx.lifecycle.o_2.e(discoverFragment), null, null, new DiscoverFragment$initLiveEventsBanner$1$1$paymentDialog$1$1(discoverFragment, this.eventName, this.dialogState, this.event, null), 3);
                return Unit.INSTANCE;
            default:
                DiscoverFragment discoverFragment2 = this.fragment;
                f0_2.A(androidx.lifecycle.o_2.e(discoverFragment2), null, null, new DiscoverFragment$initLiveEventsBanner$1$1$paymentDialog$2$1(discoverFragment2, this.eventName, this.dialogState, this.event, null), 3);
                return Unit.INSTANCE;
        }
    }
}
