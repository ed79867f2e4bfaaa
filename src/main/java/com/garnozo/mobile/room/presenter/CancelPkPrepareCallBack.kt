/*
 * Handles the reply to cancelling a PK preparation. On success the dialog closes and the view,
 * cast to HomeRoomView, gets onRoomExited; on failure the dialog closes and the server message is
 * shown.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class CancelPkPrepareCallBack(private val presenter: BaseRoomDetailPresenter<*>) : HttpRequestCallBack<Any>() {

    override fun onSuccess(message: String, response: Any?) {
        // The view must implement HomeRoomView or the cast throws; a null view simply skips the
        // call.
        viewOf(presenter)?.dismissDialog()
        (viewOf(presenter) as HomeRoomView?)?.onRoomExited()
    }

    override fun onFailure(code: Int, msg: String) {
        viewOf(presenter)?.dismissDialog()
        viewOf(presenter)?.toast(msg)
    }
}
