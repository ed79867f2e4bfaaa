/* J21 watching a video live: a viewer taps a video room's card (type 6); the room screen enters it over the room
 * socket and shows the viewer's (slave) screen, with the host on the owner's seat (-1), whose video tile stays
 * open past its 15 s first-frame timeout. */
package com.garnozo.mobile.room

import android.os.Looper
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveDetailFragment
import com.garnozo.mobile.room.avroom.widget.micro.VideoMicroView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoRoomWatchTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun viewerSeesTheHostsLive() {
        val room = RoomJobs.enter(backend, 900001, 900003, 6)

        assertTrue(RoomJobs.detail(room) is VideoRoomSlaveDetailFragment)
        assertEquals("900003", AvRoomDataManager.get().roomOwnerQueueMemberInfo.mChatRoomMember.account)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertFalse(room.isFinishing)
        assertNotNull((RoomJobs.detail(room).getMicQueueView() as VideoMicroView).ownerMicroViews[-1].ownerDisplayView)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
