/* Minimize: back in an audio room minimizes it (the room is kept, gift effects paused); back on the main screen
 * its bubble shows the room's owner (no bubble before); tapping the bubble shows the room at once, without entering
 * it anew, and its gift effects play again. */
package com.garnozo.mobile.room

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.ui.widget.minimize.MinimizeView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomMinimizeTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun minimizedRoomComesBack() {
        val room = RoomJobs.enter(backend, 900001, 900002, 3)
        val bubble = RoomJobs.home.findViewById<MinimizeView>(R.id.min_view)
        assertFalse(bubble.isShown)
        // The room screen covers the main screen: the system hides the main screen's window while it is
        // stopped and shows it again when the room screen closes.
        RoomJobs.home.window.decorView.visibility = View.INVISIBLE
        room.onBackPressed()
        assertTrue(room.isFinishing && AvRoomDataManager.get().isMinimize)
        RoomJobs.home.window.decorView.visibility = View.VISIBLE
        assertTrue(backend.await { bubble.isShown && bubble.width > 0 && bubble.binding.avatarImage.drawable != null })
        val enters = backend.socket.requests.count { it["route"].asString == "enterWithOpenChatRoom" }

        val now = SystemClock.uptimeMillis()
        val x = bubble.width / 2f
        val y = bubble.height / 2f
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        // The main screen's notification request may come among the started screens.
        val intent = generateSequence { shadowOf(RoomJobs.home).nextStartedActivity }.firstOrNull { it.component?.className == RoomFrameActivity::class.java.name }
        assertEquals(900002L, intent?.getLongExtra("ROOM_UID", 0))
        val again = RoomJobs.open(intent).get()

        assertTrue(backend.await { RoomJobs.detail(again).let { it is AudioRoomDetailFragment && it.isResumed } })
        assertFalse(AvRoomDataManager.get().isMinimize)
        assertEquals(enters, backend.socket.requests.count { it["route"].asString == "enterWithOpenChatRoom" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
