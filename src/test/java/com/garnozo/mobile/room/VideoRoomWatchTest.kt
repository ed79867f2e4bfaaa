/* J21 watching a video live: a viewer taps a video room's card (type 6); the room screen enters it over the room
 * socket and shows the viewer's (slave) screen, with the host on the owner's seat (-1). */
package com.garnozo.mobile.room

import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveDetailFragment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
