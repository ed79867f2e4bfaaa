/*
 * Runs a websocket reachability probe against the hostname and port taken from the task params,
 * then reports the outcome. The constructor reads both values. taskRun builds an OkHttp client
 * with the probe's timeouts and opens a websocket whose listener reports back through
 * resultCallback. It then blocks on two latches, first for the connection and then for the final
 * result. The callback and the timeout paths write mCode and rawData. aggregateResult reads those
 * fields afterwards to build the JSON report, so taskRun must run first.
 */
package com.netease.yunxin.artemis.ArtemisTask

import android.content.Context
import androidx.annotation.Keep
import com.netease.yunxin.artemis.Artemis.ArtemisReporter
import com.netease.yunxin.artemis.Artemis.BaseArtemisTask
import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback
import com.netease.yunxin.artemis.Network.websocket.ProbeWebSocketListener
import com.netease.yunxin.artemis.Network.websocket.WebsocketProbeParams
import com.netease.yunxin.artemis.Network.websocket.WebsocketProber
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.Util
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Artemis websocket 探测任务
 */
@Keep
class YXArtemisWebsocket(
    id: String, name: String, type: String, repeatCount: Int, params: JSONObject,
    app_key: String, operator: String, task_delay: Int, org_desc: String, context: Context,
    reportAddr: String?,
    run_task_callback: YXArtemisRunTaskCallback?
) :
    BaseArtemisTask(
        id, name, type, repeatCount, params, app_key, operator, task_delay, org_desc,
        reportAddr, run_task_callback
    ) {

    private var startMill: Long = 0
    /**
     * These placeholders stay in place until taskRun builds the url or a result arrives; if
     * taskRun returns early, the report's url is "nullUrl".
     */
    private var rawData: String? = "nullRawData"
    private var url: String? = "nullUrl"
    private val hostname: String?
    private val port: String?

    init {
        var hostname: String? = null
        var port: String? = null
        // getString throws on a missing key. If hostname parses but port fails, hostname is kept
        // and port stays null, and either null makes taskRun skip the probe.
        try {
            hostname = params.getString("hostname")
            port = params.getString("port")
        } catch (t: Throwable) {
        }

        this.hostname = hostname
        this.port = port
    }

    override fun taskRun() {
        // Set before the null check, so cost_time is still computed when the probe is skipped.
        startMill = System.currentTimeMillis()
        if (this.hostname == null || this.port == null) {
            return
        }
        // Only the result callback counts this down, and the final wait below depends on it.
        val latch = CountDownLatch(1)
        val params = WebsocketProbeParams(this.hostname, this.port)
        url = params.buildUrl()
        val prober = WebsocketProber()
        val resultCallback = object : WebsocketProber.ProbeResultCallback {
            override fun onResult(state: Int, success: Boolean, rawData: String?) {
                // Success always maps to code 0; any failure keeps the listener's state value as
                // the code.
                if (success) {
                    mCode = 0
                } else {
                    mCode = state
                }
                this@YXArtemisWebsocket.rawData = rawData
                latch.countDown()
            }
        }
        val steps = ArrayList<String>()
        try {
            // 等待 websocket 连接结果
            val connectLatch = CountDownLatch(1)
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.MILLISECONDS
            builder.a(params.connectTimeout, unit)
            builder.b(params.readTimeout, unit)
            builder.d(params.writeTimeout, unit)
            // The call timeout is assigned directly, after Util.checkDuration validates it.
            builder.w = Util.checkDuration("timeout", params.callTimeout, unit)
            prober.client = OkHttpClient(builder)
            val requestBuilder = Request.Builder()
            requestBuilder.h(params.buildUrl())
            val request = requestBuilder.b()
            steps.add("newWebSocket " + Date().time)
            prober.webSocket = prober.client.newWebSocket(
                request,
                ProbeWebSocketListener(prober, resultCallback, steps, connectLatch, params)
            )
            try {
                // The wait is bounded by params.timeout. On expiry, -110 is reported and the
                // socket closed, which also releases latch through the callback.
                if (!connectLatch.await(params.timeout, unit)) {
                    resultCallback.notifyResult(-110, false, "latch.await timeout: $params", steps)
                    prober.close()
                }
            } catch (e: InterruptedException) {
                resultCallback.notifyResult(
                    -111, false,
                    String.format("latch.await interrupted: %s %s", params, e), steps
                )
                prober.close()
            }
        } catch (t: Throwable) {
            // Any failure while building the client or request ends as -112 with the exception
            // text.
            resultCallback.notifyResult(
                -112, false,
                String.format("probe throw exception: %s %s", params, t), steps
            )
            prober.close()
        }
        try {
            // This wait allows 10 s beyond the connect wait, e.g. timeout 5000 waits up to 15000
            // ms. await returns false when it expires, so false here means the result never
            // arrived.
            val isTimeout: Boolean = latch.await(
                params.timeout + 10000,
                TimeUnit.MILLISECONDS
            )
            if (!isTimeout) {
                mCode = -10
                rawData = "latch.await timeout"
            }
        } catch (throwable: Throwable) {
            mCode = -11
            rawData = "latch.await Throwable"
        }
    }

    override fun finishTask() {

    }

    override fun aggregateResult() {
        val cur = System.currentTimeMillis()
        val resultMsg: String
        val rawData: String?
        if (mCode == 0) {
            resultMsg = "connect success!"
            rawData = ""
        } else {
            resultMsg = "task_failed"
            rawData = this.rawData
        }

        val rawDataWrapperJsonObj: JSONObject = JSONObject()
        try {
            rawDataWrapperJsonObj.put("code", mCode)
            rawDataWrapperJsonObj.put("hostname", this.hostname ?: "")
            rawDataWrapperJsonObj.put("port", this.port ?: "")
            rawDataWrapperJsonObj.put("url", this.url ?: "")
            rawDataWrapperJsonObj.put("cost_time", cur - startMill)
            rawDataWrapperJsonObj.put("message", rawData)
        } catch (throwable: Throwable) {

        }
        // The report address comes from the base task.
        ArtemisReporter.getInstance().report(this, resultMsg, rawDataWrapperJsonObj.toString(), mReportAddr)
    }
}
