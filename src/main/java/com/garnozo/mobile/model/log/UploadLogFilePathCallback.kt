/*
 * Turns the result of an HTTP request into LogUploadModel.finishUpload, passing true on success
 * and false on failure.
 */
package com.garnozo.mobile.model.log

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack

class UploadLogFilePathCallback(val model: LogUploadModel) :
    HttpRequestCallBack<Any?>() {

    override fun onFailure(code: Int, msg: String?) {
        model.finishUpload(false)
    }

    override fun onSuccess(message: String?, response: Any?) {
        model.finishUpload(true)
    }

}
