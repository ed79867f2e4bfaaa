/* Room settings: the owner in their audio room taps the bottom bar's operate button; the room's function
 * menu opens, and its settings entry opens the room settings screen. */
package com.garnozo.mobile.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.RoomSettingsActivity
import com.garnozo.mobile.room.avroom.widget.dialog.RoomFunctionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RoomSettingsTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun operateButtonOpensTheRoomSettings() {
        val room = RoomJobs.enter(backend, 900002, 900002, 3)

        room.findViewById<View>(R.id.rl_room_operate).performClick()

        val menu = ShadowDialog.getLatestDialog() as RoomFunctionDialog
        val list = RoomJobs.views(menu.window!!.decorView, RecyclerView::class.java).single()
        assertTrue(backend.await { list.childCount > 0 })
        list.getChildAt(0).performClick()
        assertEquals(RoomSettingsActivity::class.java.name, shadowOf(room).nextStartedActivity?.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
