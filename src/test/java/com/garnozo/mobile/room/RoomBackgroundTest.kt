/* J30 background: a listener enters an audio room that has a background picture; the room's background view
 * shows that picture, and with no events listed for the room no events float (an empty frame) covers it. The
 * owner's custom background upload screen keeps its Upload button on a 360x640 dp phone, the three validity
 * options sharing the row. */
package com.garnozo.mobile.room

import android.view.View
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.CustomRoomBackgroundActivityV2
import com.opensource.svgaplayer.SVGAImageView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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
        backend.reply("/activity/live/room/list", """{"code":200,"data":[]}""")
        val room = RoomJobs.enter(backend, 900001, 900002, 3)

        val bg = room.findViewById<SVGAImageView>(R.id.iv_room_bg)
        assertTrue(backend.await { bg.drawable != null })
        assertTrue(backend.await { room.findViewById<View>(R.id.floatLiveEventBanner_content)?.visibility == View.GONE })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the options sized by their text as a device draws it
    fun customBackgroundUploadStaysOnScreen() {
        val screen = Robolectric.buildActivity(CustomRoomBackgroundActivityV2::class.java).setup().get()
        val upload = screen.binding.tvUpload
        assertTrue(backend.await { upload.isShown && upload.height >= upload.minHeight })
        val at = IntArray(2).also { upload.getLocationOnScreen(it) }
        assertTrue(at[1] + upload.height <= screen.window.decorView.height)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
