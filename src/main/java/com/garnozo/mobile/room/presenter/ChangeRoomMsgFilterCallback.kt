/*
 * Request callback whose success and failure handlers both do nothing, so the request's outcome is
 * discarded.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class ChangeRoomMsgFilterCallback : HttpRequestCallBack<Any>() {
    override fun onSuccess(message: String?, response: Any?) {
    }

    override fun onFailure(code: Int, msg: String) {
    }
}
