/*
 * Handles the reply to a PK invitation. It keeps the invited HomeRoom so that on success it can
 * pass that room to onHomeRoomSelected after closing the dialog.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.home.HomeRoom

class PkInviteCallBack(private val presenter: BaseRoomDetailPresenter<*>,
                       private val homeRoom: HomeRoom) : HttpRequestCallBack<Any>() {

    override fun onSuccess(message: String, response: Any?) {
        // The view must implement HomeRoomView for the success path.
        if (viewOf(presenter) != null) {
            viewOf(presenter)?.dismissDialog()
            (viewOf(presenter) as HomeRoomView?)?.onHomeRoomSelected(homeRoom)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        if (viewOf(presenter) != null) {
            // On failure the dialog still closes before the message is shown.
            viewOf(presenter)?.dismissDialog()
            viewOf(presenter)?.toast(msg)
        }
    }
}
