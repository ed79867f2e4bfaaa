/* Co-host: a host goes live (the preview's start button) and taps the bar's link-mic button; the
 * application list opens with a viewer's application, and accepting it (a guest seat is free) asks the
 * backend to link that viewer; once the viewer takes the guest seat, the host sees her guest tile with her name. */
package com.garnozo.mobile.room

import android.view.View
import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import app.model.domain.RoomNavigator
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.prepare.LivePreviewFragment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.garnozo.mobile.ui.widget.dialog.MicroApplyListDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoCoHostAcceptTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun hostAcceptsAnApplication() {
        backend.reply("/room/connectMic/list", """{"code":200,"data":{"total":1,"applyList":[{"uid":900001,"nick":"Ana","itemType":0}]}}""")
        backend.reply("/room/connectMic/agree", """{"code":200,"data":{"total":0,"applyList":[]}}""")
        backend.reply("/room/front/check", """{"code":200,"data":1}""")
        RoomJobs.launch(backend)
        val home = RoomJobs.signIn(backend, 900003)
        RoomNavigator.enterRoom(home, 900003L, 6, "")
        val frame = RoomJobs.open(shadowOf(home).nextStartedActivity)
        frame.get().supportFragmentManager.fragments.filterIsInstance<LivePreviewFragment>().single().binding!!.tvStartLive.performClick()
        assertTrue(backend.await { shadowOf(frame.get()).peekNextStartedActivity() != null })
        frame.newIntent(shadowOf(frame.get()).nextStartedActivity)
        assertTrue(backend.await { AvRoomDataManager.get().roomInfo?.uid == 900003L })
        val room = frame.get()

        room.findViewById<View>(R.id.rl_room_lian_micro).performClick()
        val dialog = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<MicroApplyListDialog>().singleOrNull() }
        val accept = { dialog()?.binding?.rvApplyList?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_accept) }
        // Accepting needs a free seat, so the tap waits for the room's seats as a host sees them.
        assertTrue(backend.await { accept() != null && AvRoomDataManager.get().haveEmptyMicroPosition() })
        accept()!!.performClick()

        assertTrue(backend.await { backend.called("/room/connectMic/agree") != null })
        assertEquals("900001", backend.called("/room/connectMic/agree")!!.fields["tgUid"])

        val ana = RoomJobs.Guest(900001, 900003)
        ana.send("updateQueue", "{\"room_id\":\"800002\",\"uid\":900001,\"position\":0}")
        val name = { RoomJobs.views(room.window.decorView, TextView::class.java).singleOrNull { it.id == R.id.tv_room_video_micro_guest_name } }
        assertTrue(backend.await { name()?.isShown == true && name()!!.text.toString() == "Ana" })
        ana.closeBlocking()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
