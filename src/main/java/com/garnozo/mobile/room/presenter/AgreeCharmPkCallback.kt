/*
 * Request callback that ignores both the success and the failure of the request.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class AgreeCharmPkCallback : HttpRequestCallBack<Any>() {
    override fun onSuccess(message: String?, response: Any?) {
    }

    override fun onFailure(code: Int, msg: String) {
    }
}
