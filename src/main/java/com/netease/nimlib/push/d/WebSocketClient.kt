package com.netease.nimlib.push.d

import com.netease.nimlib.abtest.b_2
import com.netease.nimlib.log.c.b.a_2
import com.netease.nimlib.n.aa_2
import com.netease.nimlib.push.packet.c.f_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.checkDuration
import okio.ByteString

open class WebSocketClient {

    private var client: OkHttpClient? = null

    private var webSocket: WebSocket? = null

    /**
     * Subclasses implement onResult; notifyResult is what the probe calls, from the listener
     * threads as well as from the thread waiting in connect.
     */
    abstract class ResultCallback {

        private val notified = AtomicBoolean()

        // Only the first result of a probe is reported.
        fun notifyResult(code: Int, suc: Boolean, status: String, msgList: MutableList<String>) {
            // compareAndSet flips false to true once, so when a send failure (-2) is followed by
            // onFailure (-1) or a timeout (-4), only the -2 reaches onResult.
            val first = notified.compareAndSet(false, true)
            if (first) {
                try {
                    msgList.add("notifyResult $status ${com.netease.nimlib.report.d.a_2.a(true)} ${aa_2.a()}")
                    // The collected trace lines and a newline separator go to f_2.a to build msg;
                    // an exception thrown by onResult is caught and logged so it cannot escape
                    // into the socket listener or into connect.
                    onResult(code, suc, com.netease.nimlib.n.f_2.a(msgList, "\n"))
                } catch (e: Throwable) {
                    a_2.e("WebSocketClient", "onResult exception", e)
                }
            }
        }

        abstract fun onResult(code: Int, suc: Boolean, msg: String)
    }

    fun connect(address: com.netease.nimlib.push.net.lbs.d_2, callback: ResultCallback) {
        // msgList gathers trace lines across callbacks and is passed to every notifyResult call;
        // latch is counted down by whichever listener event ends the probe.
        val msgList = mutableListOf<String>()
        val latch = CountDownLatch(1)
        val unit = TimeUnit.MILLISECONDS
        try {
            val builder = OkHttpClient.Builder()
            // All durations are read from b_2 and interpreted in milliseconds.
            builder.a(b_2.m(), unit)
            builder.b(b_2.n(), unit)
            builder.d(b_2.o(), unit)
            val probeTimeout = b_2.p()
            // checkDuration throws when the value is negative or too large for an int of
            // milliseconds; that exception lands in the catch below, which logs it, reports -1
            // to the callback and returns.
            builder.w = checkDuration("timeout", probeTimeout, unit)
            client = builder.build()
            val requestBuilder = Request.Builder()
            requestBuilder.url("wss://${address.b}:${address.c}/websocket")
            val request = requestBuilder.build()
            msgList.add("newWebSocket ${com.netease.nimlib.report.d.a_2.a(true)} ${aa_2.d()}")
            // newWebSocket returns at once; the listener methods run later on OkHttp's threads
            // while this thread goes on to the await below.
            webSocket = client!!.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    a_2.d("WebSocketClient", String.format("onOpen: %s %s", webSocket, response))
                    msgList.add("onOpen $response ${com.netease.nimlib.report.d.a_2.a(true)} ${aa_2.d()}")
                    val requestInfo = com.netease.nimlib.push.a.b.c_2(address)
                    requestInfo.a(com.netease.nimlib.push.packet.b.c_2())
                    val requestPacker = com.netease.nimlib.push.packet.c.b_2()
                    // The packet is built from requestInfo.i() followed by requestInfo.a().b(), in
                    // that order, and sent as one binary frame.
                    requestPacker.a(requestInfo.i())
                    requestPacker.a(requestInfo.a().b())
                    val suc = webSocket.send(ByteString.of(*requestPacker.b()))
                    // A false from send means the frame was not queued, so the probe reports -2
                    // and ends at once.
                    if (!suc) {
                        val status = String.format("webSocket.send false: %s", address)
                        a_2.e("WebSocketClient", status)
                        callback.notifyResult(-2, false, status, msgList)
                        latch.countDown()
                        closeWebSocket()
                    }
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    a_2.d(
                        "WebSocketClient",
                        String.format(
                            "onClosed: WebSocket connection closed: %s %s %s %s",
                            webSocket,
                            address,
                            code,
                            reason
                        )
                    )
                    val status = String.format("onClosed: %s %s %s", address, code, reason)
                    callback.notifyResult(code, false, status, msgList)
                    latch.countDown()
                    closeWebSocket()
                    // Only a completed close also shuts down the client's executor; every other
                    // exit leaves the client field set.
                    cleanupResources()
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    a_2.d(
                        "WebSocketClient",
                        String.format("onClosing: %s %s %s %s", webSocket, address, code, reason)
                    )
                    val status = String.format("onClosing: %s %s %s", address, code, reason)
                    callback.notifyResult(code, false, status, msgList)
                    // onClosing reports and releases the waiting caller but does not call
                    // closeWebSocket; closing and cleanup are left to onClosed.
                    latch.countDown()
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    a_2.e(
                        "WebSocketClient",
                        String.format("onFailure: %s %s %s %s", webSocket, address, t, response),
                        t
                    )
                    val status = String.format("onFailure: %s %s %s", address, t, response)
                    callback.notifyResult(-1, false, status, msgList)
                    latch.countDown()
                    closeWebSocket()
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    a_2.d("WebSocketClient", String.format("onMessage(text): %s %s", webSocket, text))
                    val status = "onMessage text: $text"
                    // Any text reply counts as success with code 200, whatever its content.
                    callback.notifyResult(200, true, status, msgList)
                    latch.countDown()
                    closeWebSocket()
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    a_2.d(
                        "WebSocketClient",
                        String.format("onMessage bytes: %s %s %s", webSocket, address, bytes)
                    )
                    if (bytes == null) {
                        val status = String.format("onMessage bytes is null: %s", address)
                        a_2.e("WebSocketClient", status)
                        callback.notifyResult(-3, false, status, msgList)
                    } else {
                        try {
                            val responseInfo = unpackResponse(bytes.toByteArray())
                            val status = String.format("onMessage(bytes): %s %s", address, responseInfo)
                            a_2.d("WebSocketClient", status)
                            // The reported code comes from m() on the unpacked field a; if a is
                            // null, 200 is reported instead.
                            val probeCode = responseInfo.a?.m() ?: 200
                            callback.notifyResult(probeCode, true, status, msgList)
                        } catch (e: Throwable) {
                            val status =
                                String.format("onMessage(bytes:%s): %s %s", bytes.size, address, e)
                            a_2.e("WebSocketClient", status, e)
                            // A frame that fails to unpack reports -3 as a failure, the same code
                            // as a missing frame.
                            callback.notifyResult(-3, false, status, msgList)
                        }
                    }

                    // Every binary reply ends the probe, whether it unpacked or not.
                    latch.countDown()
                    closeWebSocket()
                }
            })
        } catch (e: Throwable) {
            a_2.e("WebSocketClient", "probe exception", e)
            callback.notifyResult(-1, false, String.format("probe exception: %s %s", address, e), msgList)
            return
        }
        try {
            val timeout = b_2.l()
            // await returns false if no listener counted down within b_2.l() milliseconds.
            val sucLatch = latch.await(timeout, unit)
            if (!sucLatch) {
                val status = String.format("latch.await timeout: %s", address)
                a_2.e("WebSocketClient", status)
                // On timeout -4 is reported; if a listener already reported, the flag in
                // notifyResult drops this one.
                callback.notifyResult(-4, false, status, msgList)
                closeWebSocket()
            }
        } catch (e: Throwable) {
            // An interrupt is reported as -4 just like a timeout; any other exception is only
            // logged, so the callback may never hear of it.
            if (e is InterruptedException) {
                try {
                    val status = String.format("latch.await interrupted: %s %s", address, e)
                    a_2.e("WebSocketClient", status, e)
                    callback.notifyResult(-4, false, status, msgList)
                    closeWebSocket()
                } catch (e1: Throwable) {
                    a_2.e("WebSocketClient", "probe exception", e1)
                }
            } else {
                a_2.e("WebSocketClient", "probe exception", e)
            }
        }
    }

    private fun closeWebSocket() {
        try {
            webSocket?.apply {
                // 1000 is the WebSocket protocol's normal-closure status code; nulling the field
                // afterwards turns later calls from other callbacks into no-ops.
                close(1000, "Closing Connection")
                webSocket = null
            }
        } catch (e: Throwable) {
            a_2.e("WebSocketClient", "closeWebSocket exception", e)
        }
    }

    private fun cleanupResources() {
        try {
            // Shuts down the dispatcher's executor by casting it to ThreadPoolExecutor, which
            // OkHttp's default dispatcher uses; any other executor type throws ClassCastException,
            // caught and logged below.
            client?.apply {
                (dispatcher.executorService as ThreadPoolExecutor).shutdown()
                client = null
            }
        } catch (e: Throwable) {
            a_2.e("WebSocketClient", "cleanupResources exception", e)
        }
    }

    private fun unpackResponse(bytes: ByteArray): com.netease.nimlib.biz.e.a_2.a_3 {
        // The raw bytes are wrapped in f_2 and read into a push.packet.a_2 by responseTraffic.a;
        // both objects are kept in the returned a_3 as a and b.
        val responseTraffic = f_2(bytes)
        val responseFormat = com.netease.nimlib.push.packet.a_2()
        responseTraffic.a(responseFormat)
        a_2.d("WebSocketClient", String.format("unpackResponse: %s", responseFormat))
        val responseInfo = com.netease.nimlib.biz.e.a_2.a_3()
        responseInfo.apply {
            a = responseFormat
            b = responseTraffic
        }
        return responseInfo
    }
}
