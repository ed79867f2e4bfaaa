/*
 * Resumes the room card's sign request (SignRoom's signTask) with the reply, or, on failure, with
 * the server's code and message as an ApiFailThrowable, so the sign step stops before it marks the
 * room signed.
 */
package com.garnozo.mobile.room.roomlevel.repository

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.manager.ApiFailThrowable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SignRoomCallback(private val continuation: CancellableContinuation<Any?>) : HttpRequestCallBack<Any>() {
    override fun onSuccess(message: String?, response: Any?) {
        continuation.resume(response)
    }

    override fun onFailure(code: Int, msg: String?) {
        continuation.resumeWithException(ApiFailThrowable(code, msg))
    }
}
