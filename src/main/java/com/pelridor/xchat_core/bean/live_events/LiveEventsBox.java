/*
 * Holds a single LiveEventsBean in a mutable field, which stays null until setLiveEventsBean is
 * called.
 */
package com.pelridor.xchat_core.bean.live_events;

public final class LiveEventsBox {

    private LiveEventsBean liveEventsBean;

    public final LiveEventsBean getLiveEventsBean() {
        return liveEventsBean;
    }

    public final void setLiveEventsBean(LiveEventsBean liveEventsBean) {
        this.liveEventsBean = liveEventsBean;
    }
}
