/*
 * Logs connectivity to three targets: an HTTP GET to the google address, an HTTP GET to the
 * service address and a WebSocket open to the IM address, each turned into one line with its
 * elapsed time. requestPingFrame stamps one start time for all three and builds the three sources.
 * It hands them with a three-argument logger to m_2.g, so a single log entry shows every result.
 * isRunning refuses overlapping runs until a completion callback clears it.
 */
package com.pelridor.xchat_framework.im.ping.custom

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.qualerix.library_utils.log.LogUtil

import dl.m_2
import dl.p_2

import io.reactivex.internal.operators.observable.g_2

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import java.util.concurrent.TimeUnit

object PingCustomerManager {

    private const val TAG = "socket_action_ping"

    private const val GOOGLE_ADDRESS = "https://www.google.com"
    private const val INTERFACE_ADDRESS = "https://api.appservice.example"
    private const val SOCKET_ADDRESS = "wss://im.appservice.example/"

    /**
     * Type codes given to calculateCostTime to pick a start stamp; any value other than 0 or 1
     * falls through to the socket stamp.
     */
    private const val PING_GOOGLE = 0
    private const val PING_INTERFACE = 1
    private const val PING_SOCKET = 2

    /**
     * 开始ping的时间点
     */
    private var pingGoogleCostTime = 0L
    private var pingInterfaceCostTime = 0L
    private var pingImSocketCostTime = 0L

    /**
     * Set when a check starts and cleared only by the callbacks passed in requestPingFrame; while
     * it is true, further calls just log and return.
     */
    private var isRunning = false

    /**
     * Built on first use without locking; pingInterval makes it send a WebSocket ping every 10 *
     * 1000 = 10000 ms on sockets it opens.
     */
    private val client by lazy(LazyThreadSafetyMode.NONE) {
        val builder = OkHttpClient.Builder()
        builder.pingInterval(10 * 1000L, TimeUnit.MILLISECONDS)
        builder.build()
    }

    /**
     * Holds the socket from the latest socket check so its listener callbacks can close it.
     */
    private var newWebSocket: WebSocket? = null

    /**
     * 计算耗时
     */
    private fun calculateCostTime(type: Int): Long {
        // The cost is taken when the result line is built. For example, a start at t=1000 and a
        // response at t=1350 gives 350 ms.
        return when (type) {
            PING_GOOGLE -> System.currentTimeMillis() - pingGoogleCostTime
            PING_INTERFACE -> System.currentTimeMillis() - pingInterfaceCostTime
            else -> System.currentTimeMillis() - pingImSocketCostTime
        }
    }

    /**
     * 创建针对 Google / Interface 的响应式检测 Observable
     */
    private fun createSingleObservable(
        s: String,
        i: Int
    ): m_2<String> {
        val operatorSubscribeOn = g_2<String>({
            val requestGoogle = Request.Builder().url(s).build()
            var response: Response? = null
            try {
                // execute blocks until the response headers arrive or the call throws.
                response = FirebasePerfOkHttpClient.execute(client.newCall(requestGoogle))
                // Only status 200 counts as success; for example, a 404 gives "fail : 404".
                val requestResult = if (response?.code != 200) {
                    "fail : ${response?.code}"
                } else {
                    "success"
                }
                it.onNext("----- request ping frame by address : $s ; cost time : " +
                        "${calculateCostTime(i)} ; result : $requestResult -----")
            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown error still emits a line, so a failed request still gets its place in
                // the combined log.
                it.onNext("----- request ping frame by address : $s ; cost time : " +
                        "${calculateCostTime(i)} ; result fail error info : ${e.message} -----")
            } finally {
                // Closing the body frees the connection; response stays null when execute threw.
                response?.body?.close()
            }
        }, 0)
        val operatorObserveOn = operatorSubscribeOn.e(kl.f_2.b)
        return operatorObserveOn.b(el.b_2.a())
    }

    /**
     * 创建针对 Socket 的响应式检测 Observable
     */
    private fun createSocketObservable(): p_2<String> {
        val operatorSubscribeOn = g_2<String>({
            try {
                val requestSocket = Request.Builder().url(SOCKET_ADDRESS).build()
                // newWebSocket returns at once, and the result line comes later from onOpen or
                // onFailure.
                newWebSocket =
                    client.newWebSocket(requestSocket, object : WebSocketListener() {

                        override fun onFailure(
                            webSocket: WebSocket, t: Throwable, response: Response?
                        ) {
                            super.onFailure(webSocket, t, response)
                            // Closes with code 1002 and the failure message before emitting the
                            // failure line.
                            newWebSocket?.close(1002, t.message.toString())
                            it.onNext(
                                "----- request ping frame by address : $SOCKET_ADDRESS ; " +
                                        "cost time : ${calculateCostTime(PING_SOCKET)} ; result fail " +
                                        "error info : ${t.message} -----"
                            )
                        }

                        override fun onOpen(webSocket: WebSocket, response: Response) {
                            super.onOpen(webSocket, response)
                            // Only the handshake is being tested, so the socket is closed with
                            // normal code 1000 right after opening, and the cost is the time until
                            // open.
                            newWebSocket?.close(1000, "ping frame send finish")
                            it.onNext(
                                "----- request ping frame by address : $SOCKET_ADDRESS ; " +
                                        "cost time : ${calculateCostTime(PING_SOCKET)} ; " +
                                        "result : success -----"
                            )
                        }

                    })
            } catch (e: Exception) {
                e.printStackTrace()
                // Reached when building the request or starting the socket throws; for example,
                // Request.Builder.url throws IllegalArgumentException for a URL it can't parse.
                newWebSocket?.close(1001, e.message.toString())
                it.onNext(
                    "----- request ping frame by address : $SOCKET_ADDRESS ; " +
                            "cost time : ${calculateCostTime(PING_SOCKET)} ; " +
                            "result fail error info : ${e.message} -----"
                )
            }
        }, 0)
        val operatorObserveOn = operatorSubscribeOn.e(kl.f_2.b)
        return operatorObserveOn.b(el.b_2.a())
    }

    @JvmStatic
    fun requestPingFrame() {
        if (isRunning) {
            LogUtil.d(TAG, "----- socket heart beat timeout ping is running -----")
            return
        }
        isRunning = true
        LogUtil.i(TAG, "<<----- socket heart beat timeout start ----->>")
        // All three stamps are taken at the same moment, so their costs can be compared directly.
        pingGoogleCostTime = System.currentTimeMillis()
        pingInterfaceCostTime = System.currentTimeMillis()
        pingImSocketCostTime = System.currentTimeMillis()
        val flowableGoogle = createSingleObservable(GOOGLE_ADDRESS, PING_GOOGLE)
        val flowableInterface = createSingleObservable(INTERFACE_ADDRESS, PING_INTERFACE)
        val flowableSocket = createSocketObservable()
        // 三路 ping 结果合并后统一输出
        val pingResultLogger = { google: String, java: String, socket: String ->
            LogUtil.i(
                TAG,
                "Google Ping: $google " +
                        "\nDomain Ping: $java " +
                        "\nSocket Ping: $socket"
            )
        }
        // m_2.g takes the three sources and the logger, and the logger gets one line from each.
        val zipFlowable = m_2.g(
            flowableGoogle, flowableInterface,
            flowableSocket, pingResultLogger
        )
        // Takes the logger's Unit result, clears isRunning so the next call can start, and logs
        // the end marker.
        val consumerWrapper: ((Unit) -> Unit) = {
            isRunning = false
            LogUtil.i(TAG, ">>----- socket heart beat timeout end -----<<")
        }
        val consumerError: ((Throwable) -> Unit) = {
            LogUtil.d(TAG, it.message)
        }
        // This third callback also clears isRunning and logs the end marker.
        zipFlowable.c(consumerWrapper, consumerError, {
            isRunning = false
            LogUtil.i(TAG, "----- socket heart beat timeout end -----<<")
        })
    }

}
