/* The lucky bag dialog the system recreates (a rotation with it open) comes back with the flag it was
 * opened with. */
package com.garnozo.mobile.room.dialog.packet

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.garnozo.mobile.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomValnoToDialogRecreateTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun recreatedDialogKeepsItsFlag() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        RoomValnoToDialog(true).show(screen.get().supportFragmentManager, "bags")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("bags") as RoomValnoToDialog
        assertEquals(true, dialog.bizCarBomb)
    }
}
