/*
 * Flips the RTC engine's camera facing on every click. The listener holds no state, so one
 * instance can serve any view.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import android.view.View;


import com.pelridor.xchat_core.manager.rtc.RtcEngineManager;

public final class CameraSwitchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RtcEngineManager.Companion.get().switchCameraFacing();
    }
}
