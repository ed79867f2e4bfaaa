/*
 * Bridges a callback-style Json request into a suspended coroutine: it resumes with true when the
 * response holds a non-empty data array, and with false otherwise, after showing a toast for
 * errors or a missing array.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MuteStateCallback(
    private val fragment: BaseRoomDetailFragment<*, *>,
    private val continuation: Continuation<Boolean>
) : MyCallBack<Json>() {
    override fun onError(e: Exception) {
        fragment.toast(e.toString())
        continuation.resume(false)
    }

    override fun onResponse(response: Json?) {
        response?.arr("data")?.let {
            continuation.resume(it.size != 0)
        } ?: run {
            response?.let { fragment.toast(it.num("code")) }
            continuation.resume(false)
        }
    }
}
