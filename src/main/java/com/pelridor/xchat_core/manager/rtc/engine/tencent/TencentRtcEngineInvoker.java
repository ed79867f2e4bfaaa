/*
 * A Function0 that fetches one member of a TencentRtcEngine each time it is invoked, chosen by
 * kind.
 */
package com.pelridor.xchat_core.manager.rtc.engine.tencent;

import app.function.Function0;

public final class TencentRtcEngineInvoker implements Function0 {
    public final int kind;
    public final TencentRtcEngine engine;

    public TencentRtcEngineInvoker(TencentRtcEngine tencentRtcEngine, int i) {
        this.kind = i;
        this.engine = tencentRtcEngine;
    }

    @Override
    public final Object invoke() {
        // 0 gives the listener and 1 the RTC handler; any other value, such as 2 or -1, falls
        // through and returns the cloud object.
        switch (this.kind) {
            case 0:
                return TencentRtcEngine.listenerOf(this.engine);
            case 1:
                return TencentRtcEngine.rtcHandlerOf(this.engine);
            default:
                return TencentRtcEngine.cloudOf(this.engine);
        }
    }
}
