/*
 * Runs one countdown tick: it waits one second, decrements the shared counter, and calls onFinish
 * only when the counter lands exactly on zero.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal suspend fun fullNoticeCountdownStep(
    secState: MutableIntState,
    onFinish: () -> Unit
) {
    delay(1000)
    secState.intValue--
    if (secState.intValue == 0) {
        onFinish()
    }
}
