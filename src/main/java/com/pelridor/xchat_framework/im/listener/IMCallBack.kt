/*
 * Callback for IM requests that takes its id from a shared counter by default and can hold the
 * JSON it sent only through a weak reference.
 */
package com.pelridor.xchat_framework.im.listener

import com.pelridor.xchat_framework.util.util.json.Json

import java.lang.ref.WeakReference

abstract class IMCallBack(var callbackId: Int = incrementCallbackId()) {

    var cacheSendJson: WeakReference<Json>? = null

    companion object {

        var callbackIndex: Int = 0

        /**
         * Returns the current value and then advances it; when the counter reaches Int.MAX_VALUE
         * it goes back to 0, so ids run from 0 to MAX_VALUE - 1.
         */
        fun incrementCallbackId(): Int {
            val index = callbackIndex
            callbackIndex++
            if (callbackIndex == Int.MAX_VALUE) {
                callbackIndex = 0
            }
            return index
        }

    }

    public abstract fun onSuccess(response: Json)

    public abstract fun onError(code: Int, message: String?)

}
