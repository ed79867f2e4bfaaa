/* J24 game room: a user taps a game room's card (type 7); the room screen enters it over the room socket (the
 * game room joins through IMNetEaseManager.joinAvRoom) and shows the game room screen with the room's info. */
package com.garnozo.mobile.room

import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.avroom.fragment.video.RoomGameDetailFragment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
