/*
 * Waits 2000 ms in the calling coroutine, then hands this activity to
 * MainActivityUtils.handleOpenType.
 */
package com.garnozo.mobile.ui

import kotlinx.coroutines.delay

internal suspend fun MainActivity.openUrlWithDelay1() {
    delay(2000)
    MainActivityUtils.handleOpenType(this)
}
