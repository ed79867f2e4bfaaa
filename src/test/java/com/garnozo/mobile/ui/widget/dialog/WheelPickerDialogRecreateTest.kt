/* A wheel picker the system recreates (a rotation with it open) closes, as its listener and items are not kept. */
package com.garnozo.mobile.ui.widget.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WheelPickerDialogRecreateTest {

    @Test
    fun recreatedPickerCloses() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        WheelPickerDialog({}, listOf(30, 60)).show(screen.get().supportFragmentManager, "wheel")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("wheel"))
    }
}
