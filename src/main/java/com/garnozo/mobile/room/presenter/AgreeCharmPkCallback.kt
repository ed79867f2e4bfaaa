/*
 * Request callback that ignores success and throws a NullPointerException from the failure handler
 * on any failure.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class AgreeCharmPkCallback : HttpRequestCallBack<Any>() {
    override fun onSuccess(message: String?, response: Any?) {
    }

    override fun onFailure(code: Int, msg: String) {
        throw NullPointerException()
    }
}
