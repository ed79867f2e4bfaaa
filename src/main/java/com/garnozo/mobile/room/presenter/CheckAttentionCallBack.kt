/*
 * Turns an attention check into the view's mic-lock state and a true or false result on the given
 * SingleSubject.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter.viewOf
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class CheckAttentionCallBack(private val presenter: BaseRoomDetailPresenter<*>,
                             private val result: io.reactivex.subjects.SingleSubject<Boolean>) : HttpRequestCallBack<Boolean>() {

    override fun onSuccess(message: String, response: Boolean?) {
        if (viewOf(presenter) != null) {
            // A null answer counts as locked, so setMicLocked gets true for null or true and false
            // only for an explicit false.
            viewOf(presenter)?.setMicLocked(response == null || response)
            result.onSuccess(true)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        if (viewOf(presenter) != null) {
            // Code 10095 also marks the mic as locked before the message is shown.
            if (code == 10095) {
                viewOf(presenter)?.setMicLocked(true)
            }
            viewOf(presenter)?.toast(msg)
        }
        // False is sent even when no view is attached, unlike the success path.
        result.onSuccess(false)
    }
}
