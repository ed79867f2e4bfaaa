/*
 * Waits one second, decrements the counter, and calls onFinish only when it lands exactly on zero.
 */
package com.garnozo.mobile.ui.full_notice.live_events

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun countdownTick(secState: MutableIntState, onFinish: () -> Unit) { delay(1000L); secState.intValue = secState.intValue - 1; if (secState.intValue == 0) onFinish() }
