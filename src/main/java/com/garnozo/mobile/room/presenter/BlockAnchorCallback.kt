/*
 * Handles a request outcome for AudioRoomDetailPresenter. Both paths close the dialog and toast
 * the returned text, and both are skipped when the view is null.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class BlockAnchorCallback(
    private val presenter: AudioRoomDetailPresenter
) : HttpRequestCallBack<Any>() {

    override fun onSuccess(message: String?, response: Any?) {
        val roomView = presenter.mvpView
        if (roomView != null) {
            roomView.dismissDialog()
            // Success also calls onGiftBoxOpened before the toast, which the failure path does
            // not.
            roomView.onGiftBoxOpened()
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
