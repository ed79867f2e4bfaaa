/*
 * For either outcome, closes the dialog and toasts the returned message or error on the
 * presenter's view. Calling apply on the nullable view skips both steps when no view is attached.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class WarnAnchorCallback(
    private val presenter: AudioRoomDetailPresenter
) : HttpRequestCallBack<Any>() {
    override fun onSuccess(message: String?, response: Any?) {
        presenter.mvpView?.apply {
            dismissDialog()
            toast(message)
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        presenter.mvpView?.apply {
            dismissDialog()
            toast(msg)
        }
    }
}
