/*
 * Calls the captured callback with the captured event when invoked, so that a no-argument action
 * can forward one specific LiveEventsBean.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import app.function.Function0;
import app.function.Function1;

import kotlin.Unit;

public final class BeanCallbackAction implements Function0 {
    public final LiveEventsBean bean;
    public final Function1 callback;
    public final int variant;

    public BeanCallbackAction(Function1 callback, LiveEventsBean liveEventsBean, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.bean = liveEventsBean;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        // Every variant does the same thing, calling callback with bean and returning Unit, so the
        // variant number given to the constructor does not change behaviour; the bean is the one
        // captured at construction.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.bean);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.bean);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.bean);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.bean);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.bean);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.bean);
                return Unit.INSTANCE;
        }
    }
}
