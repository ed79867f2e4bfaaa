/*
 * Runs a once-per-second countdown on a PkConnectWaitView. Each message lowers countdownSeconds by
 * one, shows the new value as text, and either posts the next message or calls release(). The
 * caller must send the first message.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.Locale

/**
 * 倒计时 Handler，循环发送消息直至倒计时结束。
 */
class CountdownHandler(
    private val connectWaitView: PkConnectWaitView,
    looper: Looper?
) :
    Handler(looper!!) {
    override fun handleMessage(msg: Message) {
        if (connectWaitView.countdownSeconds > 0) {
            connectWaitView.countdownSeconds-- // 秒数减一
            connectWaitView.countdownText?.text = String.format(
                Locale.US,
                "%ds",
                connectWaitView.countdownSeconds
            )
            // Trace from 3: three messages show "2s", "1s" and "0s", and only the third calls
            // release(). A message that arrives at 0 does nothing.
            if (connectWaitView.countdownSeconds > 0) {
                // 倒计时，发送带延时的 Message
                sendEmptyMessageDelayed(0, 1000L)
            } else {
                // 倒计时结束
                connectWaitView.release()
            }
        }
    }
}
