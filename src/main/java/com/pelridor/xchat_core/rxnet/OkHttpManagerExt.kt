/*
 * Turns OkHttpManager's callback-based GET and POST requests into cold Kotlin flows, so each
 * collection starts one request. A success callback emits the response cast to T. A failure
 * callback closes the flow with an ApiFailThrowable that carries the code and message. awaitClose
 * keeps the producer suspended until the flow is closed or the collector cancels.
 */
package com.pelridor.xchat_core.rxnet

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.manager.ApiFailThrowable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

inline fun <reified T> OkHttpManager.getFlow(url: String, params: Map<String, String>): Flow<T> = callbackFlow {
    val httpRequestCallBack = object : HttpRequestCallBack<T>() {
        override fun onFailure(code: Int, msg: String?) {
            close(ApiFailThrowable(code, msg))
        }

        override fun onSuccess(message: String?, response: T) {
            // A success emits and then closes the flow, so collection ends after the single response.
            // Because T is reified, a response of another type throws ClassCastException here.
            trySend(response)
            close()
        }
    }
    this@getFlow.getRequest(url, params, httpRequestCallBack)
    awaitClose {
        cancel()
    }
}

inline fun <reified T> OkHttpManager.postFlow(url:String, params: Map<String, String>): Flow<T> = callbackFlow {
    val httpRequestCallBack = object : HttpRequestCallBack<T>() {
        override fun onFailure(code: Int, msg: String?) {
            close(ApiFailThrowable(code, msg))
        }
        override fun onSuccess(message: String?, response: T) {
            trySend(response)
            close()
        }
    }
    this@postFlow.doPostRequest(url,params, httpRequestCallBack)
    awaitClose { cancel() }
}
