/*
 * Handles the reply to removing attention for a VideoRoomDetailPresenter: success clears the
 * mic-lock state on the view.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class DeleteAttentionCallBack(private val presenter: VideoRoomDetailPresenter) : HttpRequestCallBack<Any>() {

    override fun onSuccess(message: String, response: Any?) {
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.setMicLocked(false)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        if (viewOf(presenter) != null) {
            // The code and message are joined with no space between them.
            viewOf(presenter)?.toast(code.toString() + msg)
        }
    }
}
