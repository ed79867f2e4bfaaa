/* J23 multi-guest: a viewer in a four-guest video room taps the host's tile; the host's card opens. The bar's
 * link-mic button shows once the room's link-mic status answers and opens the seat applications, where the viewer
 * applies to go on a seat with video. */
package com.garnozo.mobile.room

import android.view.View
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.dialog.apply.MultiMicroApplyListDialog
import com.garnozo.mobile.room.avroom.widget.micro.VideoMultiMicroView
import com.garnozo.mobile.room.dialog.RoomUserInfoDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiGuestSeatTapTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun hostTileOpensTheHostsCard() {
        val room = RoomJobs.enter(backend, 900001, 900005, 8)

        val avatar = { RoomJobs.views(room.window.decorView, VideoMultiMicroView::class.java).single().findViewById<View>(R.id.iv_avatar) }
        assertTrue(backend.await { avatar() != null })
        avatar().performClick()

        val card = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<RoomUserInfoDialog>().singleOrNull() }
        assertTrue(backend.await { card() != null })
        assertEquals(900005L, card()!!.requireArguments().getLong("USER_ID"))
    }

    @Test
    fun viewerAppliesForASeat() {
        backend.reply("/multiple/room/mic/apply/list", """{"code":200,"data":{"total":2,"applyList":[{"uid":900002,"nick":"Bo"},{"uid":900003,"nick":"Kim","audioType":true}]}}""")
        backend.reply("/multiple/room/mic/apply", """{"code":200}""")
        val room = RoomJobs.enter(backend, 900001, 900005, 8)

        val apply = room.findViewById<View>(R.id.rl_room_lian_micro)
        assertTrue(backend.await { apply.isShown && apply.width > 0 })
        apply.performClick()
        val applies = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<MultiMicroApplyListDialog>().singleOrNull() }
        assertTrue(backend.await { applies()?.recyclerView?.childCount == 2 })
        applies()!!.requireView().findViewById<View>(R.id.tv_video_living).performClick()

        assertTrue(backend.await { backend.called("/multiple/room/mic/apply") != null })
        assertEquals("1", backend.called("/multiple/room/mic/apply")!!.fields["type"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
