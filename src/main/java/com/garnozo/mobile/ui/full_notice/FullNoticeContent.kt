/*
 * Lowers a caller-owned long state inside an effect, so any composable that reads the same state
 * sees each tick.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState

import kotlinx.coroutines.delay

@Composable
fun FullNoticeCountdownBtn(countdown: MutableLongState) {
    // Counts down once per second until zero
    LaunchedEffect(countdown) {
        // The effect is keyed on the state object, so only a different state restarts it; a value
        // already at zero or below never ticks.
        while (countdown.longValue > 0L) {
            delay(1000L)
            countdown.longValue--
        }
    }
}
