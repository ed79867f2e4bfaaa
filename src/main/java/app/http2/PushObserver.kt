/*
 * Defines callbacks for streams pushed by the peer. onRequest receives the request headers,
 * onHeaders and onData deliver the response, and onReset reports an error code. NONE accepts every
 * callback and throws away all payload bytes.
 */
package app.http2

import okhttp3.internal.http2.ErrorCode
import okio.BufferedSource

/**
 * 处理Http/2功能
 */
interface PushObserver {

    fun onRequest(streamId: Int, requestHeaders: List<*>): Boolean

    fun onHeaders(streamId: Int, responseHeaders: List<*>, last: Boolean): Boolean

    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

    fun onReset(streamId: Int, errorCode: ErrorCode)

    companion object {

        /** 默认实现：全部返回true，收到的数据直接跳过 */
        @JvmField
        val NONE: PushObserver = object : PushObserver {
            override fun onRequest(streamId: Int, requestHeaders: List<*>): Boolean {
                return true
            }

            override fun onHeaders(
                streamId: Int,
                responseHeaders: List<*>,
                last: Boolean
            ): Boolean {
                return true
            }

            override fun onReset(streamId: Int, errorCode: ErrorCode) {

            }

            override fun onData(
                streamId: Int,
                source: BufferedSource,
                byteCount: Int,
                last: Boolean
            ): Boolean {
                // Skips exactly byteCount bytes, so the source ends past this payload even though
                // the data is never read.
                source.skip(byteCount.toLong())
                return true
            }
        }
    }
}
