/* J18/J19 entering an audio party room (type 3): a user signed in against the local backend taps a room
 * card on the main screen (RoomNavigator -> RoomEnterHelper); RoomFrameActivity is started for that room
 * and shows AudioRoomDetailFragment for it. (The room's own info comes over the room socket, not HTTP.) */
package com.garnozo.mobile.room

import android.os.Looper
import app.model.domain.RoomNavigator
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.ui.MainActivity
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioRoomEnterTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun roomCardOpensTheAudioRoom() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900005,"nick":"Ana","erbanNo":77005}}""")
        assertTrue(backend.signIn(900005, "at-5"))

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RoomNavigator.enterRoom(home, 800003L, 3, "")
        val next = shadowOf(home).nextStartedActivity
        assertEquals(RoomFrameActivity::class.java.name, next?.component?.className)
        assertEquals(3, next.getIntExtra("ROOM_TYPE", 0))

        val room = Robolectric.buildActivity(RoomFrameActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = room.supportFragmentManager.fragments.single()
        assertTrue(shown is AudioRoomDetailFragment && shown.isAdded && !shown.isHidden)
        assertEquals(800003L, shown.requireArguments().getLong("ROOM_UID"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
