/* J24 game room: a user taps a game room's card (type 7); the room screen enters it over the room socket (the
 * game room joins through IMNetEaseManager.joinAvRoom) and shows the game room screen with the room's info. The
 * first Back asks to leave (the gift panel was never opened), and its exit row closes the room. */
package com.garnozo.mobile.room

import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.video.RoomGameDetailFragment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameRoomEnterTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun gameRoomCardOpensTheGameRoom() {
        val room = RoomJobs.enter(backend, 900001, 900004, 7)

        assertTrue(RoomJobs.detail(room) is RoomGameDetailFragment)
        assertEquals("Ludo Night", AvRoomDataManager.get().roomInfo.title)

        room.onBackPressed()
        val exit = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { menu ->
            RoomJobs.views(menu, TextView::class.java).firstOrNull { it.text == room.getString(R.string.exit_the_room) } } }
        assertTrue(backend.await { exit() != null })
        exit()!!.performClick()
        assertTrue(room.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
