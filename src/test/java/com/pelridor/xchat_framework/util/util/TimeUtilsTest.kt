/*
 * The chat lists' time label: a message from the same calendar week number a year earlier shows
 * its full date, not a weekday name.
 */
package com.pelridor.xchat_framework.util.util

import android.os.SystemClock
import com.pelridor.xchat_framework.util.config.BasicConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
// Instrumented so that TimeUtils' System.currentTimeMillis reads Robolectric's clock.
@Config(application = android.app.Application::class, instrumentedPackages = ["com.pelridor.xchat_framework.util.util"])
class TimeUtilsTest {

    private fun at(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day, 12, 0) }.timeInMillis

    @Test
    fun sameWeekNumberLastYearShowsFullDate() {
        BasicConfig.setAppContext(RuntimeEnvironment.getApplication())
        // Wednesdays in week 51 of 2025 and of 2026.
        SystemClock.setCurrentTimeMillis(at(2026, Calendar.DECEMBER, 16))
        assertEquals("2025-12-17", TimeUtils.getTimeShowString(at(2025, Calendar.DECEMBER, 17), true))
    }
}
