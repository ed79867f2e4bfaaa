/* Multi-guest: a viewer in a four-guest video room taps the host's tile; the host's card opens. Kim takes seat 1
 * from her own app after that: her tile shows her nick, a tap on it opens her card; with her video tile floating at
 * the room's end, a finger on the lucky bag offers the bag; the room has no game, so no game float shows, and a
 * finger where the float would sit (near the game view's bottom end) opens no card and no game page; her
 * seat empties when she leaves;
 * the viewer's finger on the X, then on Exit the room, leaves over the room socket. The bar's
 * link-mic button shows once the room's link-mic status answers and opens the seat applications, where the viewer
 * applies to go on a seat with video; her own request then shows in the list, its Cancel withdraws it and the Join
 * buttons come back, and the host's invite reaches her, where Confirm seats her and closes the applications. The
 * host's link-mic button opens the queue and invite tabs; the Queue tab
 * lists the requests, a row a line (avatar, name, Reject, Connect), and Connect agrees to one; the Invite tab
 * lists the room's members, a row a line (avatar, name, Invite), and a member's Invite sends the seat
 * invitation over the room socket; a tap on the middle of the room's lucky bag, floating at the end, offers it.
 * On a 360x640 phone the chat shows its tabs and room for three lines under the seats, and a line a viewer sends
 * shows in the viewer's chat and in the host's; the host's header starts below the status bar, and her seat grid
 * shows the room's four seats, hers first with her name. As viewer and as host, a finger on the middle of each seat
 * cell (of its part below the header) reaches that cell of the grid, and the host's finger on her own seat's avatar
 * opens her card. */
package com.garnozo.mobile.room

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.dialog.apply.InviteUpMicroWaitingDialog
import com.garnozo.mobile.room.avroom.dialog.apply.MultiMicroApplyListDialog
import com.garnozo.mobile.room.avroom.dialog.apply.MultiMicroApplyMasterDialog
import com.garnozo.mobile.room.avroom.fragment.apply.MultiMicroApplyListFragment
import com.garnozo.mobile.room.avroom.fragment.apply.MultiMicroInviteListFragment
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView
import com.garnozo.mobile.room.avroom.widget.micro.VideoMultiMicroView
import com.garnozo.mobile.room.dialog.RoomUserInfoDialog
import com.obdarel.sdk.pri_mini.ScreenUtils
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AppClassesTestRunner::class) // the chat's lines reach the app's kotlin.* helpers
@Config(qualifiers = "w360dp-h640dp")
class MultiGuestSeatTapTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    /** The chat's tabs show under the seats, and its shown list holds a line ending in text, with room for three such lines. */
    private fun chatShows(room: RoomFrameActivity, text: String): Boolean {
        val tabs = room.findViewById<View>(R.id.message_indicator)
        val seats = room.findViewById<View>(R.id.micro_container)
        val list = RoomJobs.views(room.window.decorView, RecyclerView::class.java).firstOrNull { it.adapter is MessageAdapter && it.isShown } ?: return false
        val line = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> RoomJobs.views(row, TextView::class.java).any { it.text.endsWith(text) } }
        return tabs.isShown && tabs.height > 0 && room.findViewById<View>(R.id.message_view).top >= seats.bottom &&
            line != null && line.bottom in 1..list.height && list.height >= 3 * line.height
    }

    /** A finger on the middle of each seat cell's part below the header reaches the grid at that cell (the grid keeps it). */
    private fun fingersReachEverySeat(room: RoomFrameActivity) {
        val grid = RoomJobs.views(room.window.decorView, VideoMultiMicroView::class.java).single().getChildAt(0) as RecyclerView
        assertTrue(backend.await { grid.childCount == 4 && !grid.isLayoutRequested })
        val heard = mutableListOf<View?>()
        val ear = object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) =
                (e.action == MotionEvent.ACTION_DOWN).also { if (it) heard.add(rv.findChildViewUnder(e.x, e.y)) }
        }
        grid.addOnItemTouchListener(ear)
        val header = room.findViewById<View>(R.id.iv_mission).let { IntArray(2).also(it::getLocationInWindow)[1] + it.height }
        for (cell in (0 until grid.childCount).map { grid.getChildAt(it) }) {
            val at = IntArray(2).also { cell.getLocationInWindow(it) }
            heard.clear()
            RoomJobs.tapAt(cell, at[0] + cell.width / 2f, (maxOf(at[1], header) + at[1] + cell.height) / 2f)
            assertEquals(listOf(cell), heard)
        }
        grid.removeOnItemTouchListener(ear)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lines sized by their text as a device draws it
    fun viewersLineShowsInTheChat() {
        val room = RoomJobs.enter(backend, 900001, 900005, 8)
        RoomJobs.tap(room.findViewById(R.id.icon_room_send_msg))
        val input = { RoomJobs.detail(room).inputDialog?.inputState }
        assertTrue(backend.await { input() != null })
        input()!!.binding.etInput.append("hello all")
        input()!!.binding.ivSend.performClick()
        assertTrue(backend.await { chatShows(room, "hello all") })
    }

    @Test
    fun hostTileOpensTheHostsCard() {
        val room = RoomJobs.enter(backend, 900001, 900005, 8)

        val avatar = { RoomJobs.views(room.window.decorView, VideoMultiMicroView::class.java).single().findViewById<View>(R.id.iv_avatar) }
        assertTrue(backend.await { avatar() != null })
        fingersReachEverySeat(room)
        avatar().performClick()

        val card = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<RoomUserInfoDialog>().singleOrNull() }
        assertTrue(backend.await { card() != null })
        assertEquals(900005L, card()!!.requireArguments().getLong("USER_ID"))
        card()!!.dismissNow()

        val kim = RoomJobs.Guest(900003, 900005)
        kim.send("updateQueue", "{\"room_id\":\"800004\",\"uid\":900003,\"position\":1}")
        val seat = { (RoomJobs.views(room.window.decorView, VideoMultiMicroView::class.java).single().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)?.itemView }
        val nick = { seat()?.findViewById<TextView>(R.id.tv_nick) }
        assertTrue(backend.await { nick()?.isShown == true && nick()!!.width > 0 && nick()!!.text.toString() == "Kim" })
        RoomJobs.tap(nick()!!)
        assertTrue(backend.await { card()?.requireArguments()?.getLong("USER_ID") == 900003L })
        card()!!.dismissNow()
        val tile = { RoomJobs.views(room.window.decorView, TextView::class.java).singleOrNull { it.id == R.id.tv_room_video_micro_guest_name } }
        assertTrue(backend.await { tile()?.let { it.isShown && IntArray(2).also { at -> it.getLocationInWindow(at) }[0] + it.width <= room.window.decorView.width } == true })
        RoomJobs.tap(RoomJobs.detail(room).getValnoToFloatView()!!)
        assertTrue(backend.await { RoomJobs.detail(room).valnoToReceiveDialog?.view != null } && card() == null)
        RoomJobs.detail(room).valnoToReceiveDialog!!.dismissNow()
        val ludo = room.findViewById<LudoGameView>(R.id.ludo_view)
        val page = ludo.binding!!.webView
        assertFalse(ludo.getLudoGameFloatView()!!.isShown || page.isShown)
        val dp = room.resources.displayMetrics.density
        IntArray(2).also(ludo::getLocationInWindow).let { RoomJobs.tapAt(ludo, it[0] + ludo.width - 84 * dp, it[1] + ludo.height - 30 * dp) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!page.isShown && !ludo.binding!!.contentLayout.isClickable && card() == null)
        kim.send("exitRoom", "{\"room_id\":\"800004\"}")
        assertTrue(backend.await { nick()?.isShown == false && seat()!!.findViewById<View>(R.id.up_image).isShown })
        kim.closeBlocking()
        RoomJobs.exitByFinger(backend, room, 800004)
    }

    @Test
    fun viewerAppliesForASeat() {
        backend.reply("/multiple/room/mic/apply/list", """{"code":200,"data":{"total":1,"applyList":[{"uid":900002,"nick":"Bo"}]}}""")
        backend.reply("/multiple/room/mic/apply", """{"code":200}""")
        val room = RoomJobs.enter(backend, 900001, 900005, 8)

        val apply = room.findViewById<View>(R.id.rl_room_lian_micro)
        assertTrue(backend.await { apply.isShown && apply.width > 0 })
        apply.performClick()
        val applies = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<MultiMicroApplyListDialog>().singleOrNull() }
        assertTrue(backend.await { applies()?.recyclerView?.childCount == 1 })
        backend.reply("/multiple/room/mic/apply/list", """{"code":200,"data":{"total":2,"applyList":[{"uid":900002,"nick":"Bo"},{"uid":900001,"nick":"Ana","audioType":true}]}}""")
        applies()!!.requireView().findViewById<View>(R.id.tv_video_living).performClick()

        assertTrue(backend.await { backend.called("/multiple/room/mic/apply") != null })
        assertEquals("1", backend.called("/multiple/room/mic/apply")!!.fields["type"])
        val join = applies()!!.requireView().findViewById<View>(R.id.tv_video_living)
        val cancel = { applies()?.recyclerView?.getChildAt(1)?.findViewById<View>(R.id.tv_cancel) }
        assertTrue(backend.await { !join.isShown && cancel()?.isShown == true && cancel()!!.width > 0 && !join.rootView.isLayoutRequested })
        RoomJobs.tap(cancel()!!)
        assertTrue(backend.await { backend.called("/multiple/room/mic/cancel") != null && join.isShown })

        val host = RoomJobs.Guest(900005, 900005)
        host.send("sendMessageReport", """{"room_id":"800004","custom":{"first":8,"second":81,"data":{"uid":"900001","micPosition":0}}}""")
        val confirm = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<InviteUpMicroWaitingDialog>().singleOrNull()?.view?.findViewById<View>(R.id.tv_confirm) }
        assertTrue(backend.await { confirm()?.isShown == true && confirm()!!.width > 0 && !confirm()!!.rootView.isLayoutRequested })
        RoomJobs.tap(confirm()!!)
        assertTrue(backend.await { AvRoomDataManager.get().getMicPosition(900001L) == 0 && applies() == null })
        host.closeBlocking()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows sized by their text as a device draws it
    fun hostInvitesAMember() {
        RoomJobs.launch(backend)
        val room = RoomJobs.enter(backend, 900005, 900005, 8)
        val close = room.findViewById<View>(R.id.iv_close)
        assertTrue(backend.await { IntArray(2).also { close.getLocationInWindow(it) }[1] >= ScreenUtils.statusBarHeight(room) && ScreenUtils.statusBarHeight(room) > 0 })
        val seats = RoomJobs.views(room.window.decorView, VideoMultiMicroView::class.java).single().getChildAt(0) as RecyclerView
        val mine = { seats.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_nick) }
        assertTrue(backend.await { seats.childCount == 4 && seats.getChildAt(3).isShown && mine()?.text?.toString() == "Mia" })
        fingersReachEverySeat(room)
        RoomJobs.tap(seats.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_avatar))
        val card = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<RoomUserInfoDialog>().singleOrNull() }
        assertTrue(backend.await { card()?.requireArguments()?.getLong("USER_ID") == 900005L })
        card()!!.dismissNow()
        val ana = RoomJobs.Guest(900001, 900005)
        ana.send("sendTextReport", """{"room_id":"800004","uid":"900001","content":"hello all"}""")
        assertTrue(backend.await { chatShows(room, "hello all") })
        ana.closeBlocking()
        val link = room.findViewById<View>(R.id.rl_room_lian_micro)
        assertTrue(backend.await { link.isShown && link.width > 0 })
        RoomJobs.tap(link)
        val tabs = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<MultiMicroApplyMasterDialog>().singleOrNull() }
        val queue = { tabs()?.childFragmentManager?.fragments?.filterIsInstance<MultiMicroApplyListFragment>()?.singleOrNull()?.recyclerView }
        assertTrue(backend.await { queue()?.childCount == 2 })
        val request = queue()!!.getChildAt(1)
        assertTrue(request.findViewById<View>(R.id.tv_reject).isShown)
        request.findViewById<View>(R.id.tv_connect).run { assertTrue(isShown && width > 0 && 2 * height > request.height); RoomJobs.tap(this) }
        assertTrue(backend.await { backend.called("/multiple/room/mic/agree")?.fields?.get("tgUid") == "900003" })
        val invite = { tabs()?.view?.let { RoomJobs.views(it, TextView::class.java).firstOrNull { it.text == "Invite" } } }
        assertTrue(backend.await { invite()?.isShown == true && invite()!!.width > 0 })
        RoomJobs.tap(invite()!!)
        val members = { tabs()!!.childFragmentManager.fragments.filterIsInstance<MultiMicroInviteListFragment>().single().recyclerView }
        assertTrue(backend.await { members()?.childCount == 2 && tabs()!!.viewPager!!.currentItem == 1 })
        val sent = backend.socket.requests.size
        val row = members()!!.getChildAt(1)
        row.findViewById<View>(R.id.tv_invite).run { assertTrue(isShown && width > 0 && 2 * height > row.height); performClick() }
        val invites = { backend.socket.requests.drop(sent).filter { it["route"].asString == "sendMessageReport" } }
        assertTrue(backend.await { invites().isNotEmpty() })
        assertEquals("900002", invites().single()["req_data"].asJsonObject["custom"].asJsonObject["data"].asJsonObject["uid"].asString)
        RoomJobs.tap(RoomJobs.detail(room).getValnoToFloatView()!!.also { assertTrue(backend.await { it.isShown && it.width > 0 }) })
        assertTrue(backend.await { RoomJobs.detail(room).valnoToReceiveDialog?.view != null })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
