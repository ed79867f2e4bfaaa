/* Entering an audio party room (type 3): a user signed in against the local backend taps a room
 * card on the main screen (RoomNavigator -> RoomEnterHelper); RoomFrameActivity is started for that room,
 * enters it over the room socket stand-in and shows AudioRoomDetailFragment for it, with the room's info and
 * seats as the socket's entry reply gives them, and its events entry, below the status bar; the room's events float
 * leaves the header free, so a finger on Follow follows the room. */
package com.garnozo.mobile.room

import android.os.Looper
import android.view.View
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView
import com.garnozo.mobile.room.avroom.widget.pk.PkCountDownTimerView
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity
import com.obdarel.sdk.pri_mini.ScreenUtils
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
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
        // The seat list shows the 8 seats; the events entry shows and, tapped, opens the events center.
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).size == 8 })
        val entry = room.findViewById<View>(R.id.liveEventsEntryView)
        assertTrue(entry.isShown && entry.width > 0)
        assertTrue(ScreenUtils.statusBarHeight(room) > 0 && IntArray(2).also { entry.getLocationInWindow(it) }[1] >= ScreenUtils.statusBarHeight(room))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the entry takes taps half a second after it is made
        entry.performClick()
        assertEquals(EventsCenterActivity::class.java.name, shadowOf(room).nextStartedActivity?.component?.className)
        // The room's events float shows at the end above the bar; a finger on the header's Follow follows the room.
        val float = { room.findViewById<View>(R.id.floatLiveEventBanner_content) }
        assertTrue(backend.await { float()?.isShown == true && float()!!.width > 0 && !float()!!.rootView.isLayoutRequested })
        RoomJobs.tap(room.findViewById<View>(R.id.iv_follow).also { assertTrue(it.isShown && it.width > 0) })
        assertTrue(backend.await { backend.called("/room/attention/attentions") != null })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
