/*
 * Pings three hosts at once on io threads, waits for one text report from each, and logs all three
 * together. A flag stops a new run from starting while one is in progress. Each probe is an
 * Observable fed by the Ping listener callbacks, which share one StringBuilder per probe. onResult
 * adds lines to it, and onFinished or onError emits the text, so every probe yields a value.
 */
package com.pelridor.xchat_framework.im.ping.lib

import com.qualerix.library_utils.log.LogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PingNativeManger {
    private const val TAG = "socket_action_ping"
    private const val SOCKET_ADDRESS = "chat.example"
    private const val INTERFACE_ADDRESS = "api.example"
    private const val AMAZON_ADDRESS = "www.amazon.com"
    private var isRunning = false

    /**
     * 创建单个ping命令的可观察对象
     * @param ip 目标地址（可以是IP或域名）
     * @return Observable<String> 可观察对象，发出ping结果文本
     */
    private fun createSingleObservable(ip: String): Observable<String> =
        Observable.create<String> {
            val builder = StringBuilder()
            // Each probe gives up after 10000 ms. onResult calls before onFinished put the
            // per-reply lines into builder.
            Ping.onAddress(ip).setTimeOutMillis(10000).doPing(object : Ping.PingListener {
                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                    LogUtil.d(TAG, "onError :${e?.message}")
                    builder.append("exception = ${e?.message}")
                    // Emits whatever was collected plus the exception message, so zip still
                    // receives this probe's value.
                    it.onNext(builder.toString())
                }

                override fun onFinished(stats: PingStats?) {
                    // Null stats emit an empty string, which keeps the zip from waiting forever.
                    it.onNext(stats?.buildStr(builder) ?: "")
                    LogUtil.d(TAG, "onFinished : $stats")
                }

                override fun onResult(result: PingResult?) {
                    LogUtil.d(TAG, "onResult : $result")
                    result?.build(builder)
                }
            })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * 请求ping命令
     * */
    @JvmStatic
    fun requestPingFrame() {
        // Repeated heartbeat timeouts during a run are ignored rather than starting more probes.
        if (isRunning) {
            LogUtil.d(TAG, "----- socket heart beat timeout ping is running -----")
            return
        }
        isRunning = true
        LogUtil.i(TAG, "<<----- socket heart beat timeout start ----->>")

        val source1 = createSingleObservable(AMAZON_ADDRESS)
        val source2 =createSingleObservable(INTERFACE_ADDRESS)
        val source3 = createSingleObservable(SOCKET_ADDRESS)
        // zip fires once, after each of the three sources has emitted its first value.
        Observable.zip(source1, source2, source3)
        { res1, res2, res3 ->
            LogUtil.i(TAG,"$res1\n$res2\n$res3\n<<----------------------------------")
        }.subscribe({
                        // The flag is cleared on every terminal or next event, so the next call
                        // can run.
                        isRunning = false
                        LogUtil.d(TAG, "requestPingFrame onNext")
                    },
                    {
                        isRunning = false
                        LogUtil.d(TAG, "requestPingFrame onError")
                    },
                    {
                        isRunning = false
                        LogUtil.d(TAG, "requestPingFrame onComplete")
                    }
                   )
    }
}
