/*
 * A countdown's ticks carry the remaining time of the timer run that posted them, also when the
 * handler runs them after the countdown has finished and reset.
 */
package countdown

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountdownTimerTest {

    @Test
    fun ticksRunAfterTheFinishReportTheirOwnRemainingTime() {
        val ticks = mutableListOf<Long>()
        var finished = false
        val countdown = CountdownTimer(2000L)
        countdown.setListener(object : CountdownCallback {
            override fun onTick(millis: Long) { ticks.add(millis) }
            override fun onFinish() { finished = true }
            override fun onCancel() {}
        })

        countdown.start()
        val end = System.currentTimeMillis() + 10_000
        while (countdown.timer != null && System.currentTimeMillis() < end) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(2000L, 1000L, 0L), ticks)
        assertTrue(finished)
    }
}
