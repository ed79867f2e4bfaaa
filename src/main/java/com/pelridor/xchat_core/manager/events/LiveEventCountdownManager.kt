/*
 * The one countdown to the start of a live event in the room, shared by the room screen and the
 * start tips dialog. A live-activity notice starts it with the event (and whether the dialog
 * speaks to a guest in the room); it then counts the seconds left to the event's start time, once
 * a second on the main thread, down to 0. Dismissing the tips dialog stops it.
 */
package com.pelridor.xchat_core.manager.events

import android.os.CountDownTimer
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object LiveEventCountdownManager {

    /** The event being counted down to, as the last notice gave it. */
    var liveEventsBean: LiveEventsBean? = null
        private set

    var isStartLiveEvent: Boolean = false
        private set

    private val countDown = MutableStateFlow(0)

    /** Seconds left to the start; 0 when started or when no countdown runs. */
    val countDownLiveData: StateFlow<Int> = countDown

    private var timer: CountDownTimer? = null

    fun startCountdown(liveEventsBean: LiveEventsBean?, showDialogWithKTV: Boolean) {
        stopCountdown()
        this.liveEventsBean = liveEventsBean
        this.isStartLiveEvent = showDialogWithKTV
        val leftMillis = (liveEventsBean?.startTime ?: 0L) - System.currentTimeMillis()
        if (leftMillis <= 0L) {
            countDown.value = 0
            return
        }
        countDown.value = ((leftMillis + 999L) / 1000L).toInt()
        timer = object : CountDownTimer(leftMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countDown.value = ((millisUntilFinished + 999L) / 1000L).toInt()
            }

            override fun onFinish() {
                countDown.value = 0
                timer = null
            }
        }.start()
    }

    fun stopCountdown() {
        timer?.cancel()
        timer = null
        countDown.value = 0
    }
}
