/*
 * Handles the reply to starting a PK preparation. Success closes the dialog and calls
 * onRoomEntered on the view cast to HomeRoomView; failure closes the dialog and shows the message.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class StartPkPrepareCallBack(private val presenter: BaseRoomDetailPresenter<*>) : HttpRequestCallBack<Any>() {

    override fun onSuccess(message: String, response: Any?) {
        // The view must implement HomeRoomView, or the cast throws when the call succeeds.
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.dismissDialog()
            (viewOf(presenter) as HomeRoomView?)?.onRoomEntered()
        }
    }

    override fun onFailure(code: Int, msg: String) {
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.dismissDialog()
            viewOf(presenter)?.toast(msg)
        }
    }
}
