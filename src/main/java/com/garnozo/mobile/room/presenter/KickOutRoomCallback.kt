/*
 * Reports a request result on the view of AudioRoomDetailPresenter. On success or failure it
 * dismisses the dialog and toasts the message, and it does nothing when no view is attached.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class KickOutRoomCallback(
    private val presenter: AudioRoomDetailPresenter
) : HttpRequestCallBack<Any>() {
    override fun onSuccess(message: String?, response: Any?) {
        val roomView = presenter.mvpView
        if (roomView != null) {
            roomView.dismissDialog()
            roomView.toast(message)
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        val roomView = presenter.mvpView
        if (roomView != null) {
            roomView.dismissDialog()
            roomView.toast(msg)

        }
    }
}
