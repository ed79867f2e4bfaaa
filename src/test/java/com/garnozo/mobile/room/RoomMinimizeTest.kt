/* J39 minimize: back in an audio room minimizes it (the room is kept, gift effects paused); entering it again
 * from the main screen shows it at once, without entering it anew, and its gift effects play again. */
package com.garnozo.mobile.room

import app.model.domain.RoomNavigator
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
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
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun minimizedRoomComesBack() {
        val room = RoomJobs.enter(backend, 900001, 900002, 3)
        room.onBackPressed()
        assertTrue(room.isFinishing && AvRoomDataManager.get().isMinimize)
        val enters = backend.socket.requests.count { it["route"].asString == "enterWithOpenChatRoom" }

        RoomNavigator.enterRoom(RoomJobs.home, 900002L, 3, "")
        val again = RoomJobs.open(shadowOf(RoomJobs.home).nextStartedActivity).get()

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
