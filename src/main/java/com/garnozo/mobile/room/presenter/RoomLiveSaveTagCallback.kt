/*
 * Receives the result of saveRoomTag from AudioRoomDetailPresenter. Success and failure both
 * dismiss the dialog and toast the message or error text, and both do nothing when the view is
 * null.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class RoomLiveSaveTagCallback(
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
