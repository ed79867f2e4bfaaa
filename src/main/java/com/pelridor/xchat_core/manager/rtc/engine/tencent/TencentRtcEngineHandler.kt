/*
 * Sets the RTC role and joins the IM room once the listener reports that the Tencent room was
 * entered. It runs on the main looper. Message 0 sets the role on the weakly held engine and then
 * calls IMNetEaseManager.joinAvRoom(). Any code other than 0, 1 or 2 is logged.
 */
package com.pelridor.xchat_core.manager.rtc.engine.tencent

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.rtc.Role

import java.lang.ref.WeakReference

class TencentRtcEngineHandler(val engine: TencentRtcEngine) : Handler(Looper.getMainLooper()) {

    private val mReference = WeakReference<TencentRtcEngine>(engine)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Message 0 comes from TencentRtcEngineListener.onEnterRoom when the entry result is
        // positive. The role is set before the IM room join starts.
        if (msg.what == 0) {
            // 1 for non-audio rooms, 0 for audio rooms
            val audienceRole = if (!AvRoomDataManager.get().isAudioRoom) 1 else 0
            // Only the room owner becomes Broadcaster. Both branches pass the same first argument;
            // for example, the owner of an audio room gets setRole(0, Broadcaster).
            if (AvRoomDataManager.get().isRoomOwner) {
                // If the engine has been collected, get() returns null and setRole is skipped, but
                // joinAvRoom below still runs.
                mReference.get()?.setRole(audienceRole, Role.Broadcaster)
            } else {
                mReference.get()?.setRole(audienceRole, Role.Audience)
            }
            IMNetEaseManager.get().joinAvRoom()
        }
        // Codes 0, 1 and 2 are not logged. Every other code is logged under the playStateChanged
        // tag.
        when (msg.what) {
            0, 1, 2 -> {
            }

            else -> {
                LogUtil.i("playStateChanged", msg.what)
            }
        }
    }
}
