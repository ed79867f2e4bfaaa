/* J19 audio room seats: a listener in an audio room taps an empty seat; the seat request goes over the room
 * socket, the seat notice comes back, the user is on that seat, which shows their nick, and speaks (broadcaster). */
package com.garnozo.mobile.room

import android.Manifest
import android.view.View
import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioRoomSeatTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun emptySeatTapSeatsTheListener() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = RoomJobs.enter(backend, 900001, 900002, 3)

        // The seats are laid out with the next frames.
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).isNotEmpty() })
        RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).first().findViewById<View>(R.id.up_image).performClick()

        assertTrue(backend.await { AvRoomDataManager.get().isOnMic(900001L) })
        assertEquals("900001", backend.socket.requests.last { it["route"].asString == "updateQueue" }["req_data"].asJsonObject["uid"].asString)
        assertFalse(RtcEngineManager.get().isAudienceRole())
        // The taken seat is redrawn with the user's nick.
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).first().findViewById<TextView>(R.id.nick).text.toString() == "Ana" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
