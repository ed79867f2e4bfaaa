/* J18/J19 entering an audio party room (type 3): a user signed in against the local backend taps a room
 * card on the main screen (RoomNavigator -> RoomEnterHelper); RoomFrameActivity is started for that room,
 * enters it over the room socket stand-in and shows AudioRoomDetailFragment for it, with the room's info and
 * seats as the socket's entry reply gives them. */
package com.garnozo.mobile.room

import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView
import com.garnozo.mobile.room.avroom.widget.pk.PkCountDownTimerView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioRoomEnterTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun roomCardOpensTheAudioRoom() {
        val room = RoomJobs.enter(backend, 900001, 900002, 3)

        val shown = RoomJobs.detail(room)
        assertTrue(shown is AudioRoomDetailFragment && shown.isAdded && !shown.isHidden)
        assertEquals(900002L, shown.requireArguments().getLong("ROOM_UID"))
        // The owner sits on seat -1, the room's 8 seats follow.
        assertEquals("Tea House", AvRoomDataManager.get().roomInfo.title)
        assertEquals("900002", AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1).mChatRoomMember.account)
        assertEquals(9, AvRoomDataManager.get().mMicQueueMemberMap.size())
        // The header shows the owner's nick and number; with no PK running, no PK panel or countdown shows.
        val header = (shown as AudioRoomDetailFragment).getMicroView() as AudioMicroView
        assertEquals("Bo", header.binding.tvRoomTitle.text.toString())
        assertTrue(header.binding.tvRoomUid.text.contains("100002"))
        assertTrue(RoomJobs.views(room.window.decorView, PkAudioInfoView::class.java).none { it.isShown })
        assertTrue(RoomJobs.views(room.window.decorView, PkCountDownTimerView::class.java).none { it.isShown })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
