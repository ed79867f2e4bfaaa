/*
 * Handles the reply to adding attention for a VideoRoomDetailPresenter. Success marks the mic as
 * locked on the view and sends an IM tip for the room owner's uid; failure shows the message.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.room.bean.RoomInfo

class RoomAttentionCallBack(private val presenter: VideoRoomDetailPresenter,
                            private val roomInfo: RoomInfo) : HttpRequestCallBack<Any>() {

    override fun onSuccess(message: String, response: Any?) {
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.setMicLocked(true)
        }
        // The tip goes out even when no view is attached, because it sits outside the null check.
        IMNetEaseManager.get().sendTipMsg(roomInfo.uid, 22)
    }

    override fun onFailure(code: Int, msg: String) {
        if (viewOf(presenter) != null) {
            // Code 10095 also marks the mic as locked, the same as CheckAttentionCallBack does.
            if (code == 10095) {
                viewOf(presenter)?.setMicLocked(true)
            }
            viewOf(presenter)?.toast(msg)
        }
    }
}
