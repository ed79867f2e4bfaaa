/* J30 background: a listener enters an audio room that has a background picture; the room's background view
 * shows that picture. */
package com.garnozo.mobile.room

import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomBackgroundTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun enteredRoomShowsItsBackground() {
        val room = RoomJobs.enter(backend, 900001, 900002, 3)

        val bg = room.findViewById<SVGAImageView>(R.id.iv_room_bg)
        assertTrue(backend.await { bg.drawable != null })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
