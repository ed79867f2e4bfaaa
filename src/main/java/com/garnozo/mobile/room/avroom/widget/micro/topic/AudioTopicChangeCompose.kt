/*
 * Advances a shared Compose countdown by one step per call, saving the new value before notifying
 * the callback.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

// One countdown tick: wait a second, decrement the remaining time and report it.
internal suspend fun topicCountDown(countdown: (Long) -> Unit, countDownTimeState: MutableLongState) {
    // At zero or below there is no wait, decrement or callback.
    if (countDownTimeState.longValue <= 0) return
    delay(1000)
    countDownTimeState.longValue--
    countdown(countDownTimeState.longValue)
}
