/* Watching a video live: a viewer taps a video room's card (type 6); the room screen enters it over the room
 * socket and shows the viewer's (slave) screen, with the host on the owner's seat (-1), whose video tile stays
 * open past its 15 s first-frame timeout, the host's name in the room's header, and the room's online count; two
 * lines the viewer sends show in the chat list on screen, a tap on the online count lists the two members in
 * short rows. With a co-host seated, whose tile floats at the end above the bar, a finger on the middle of the
 * room's events float (under the header at the end) opens the first event's page, no card; one on the lucky bag
 * below it offers the bag; the room has no game, so no game float shows, and a finger where the float would sit
 * (near the game view's bottom end) opens no card and no game page. A finger on
 * the X gives the exit menu, whose Exit the room leaves over the room socket.
 * When the room turns into a ticket room (room info update, event 10, carrying the room's whole info) the ticket
 * gift dialog asks the viewer to send the entry gift (/gift/sendV4). When the host's room is matched for a PK
 * (roomMatchPkReady, the opponent Zed), the PK panel
 * under the header shows the host's side and Zed's side by side; after a score message (roomMatchPkScore) each side
 * lists its own room's contributors on screen (the host's seat, -1, the room's senders; Zed's, 1, the other room's),
 * Zed's side shows his nick and the header names the host; when a co-host leaves her seat the PK ends and the panel
 * hides. */
package com.garnozo.mobile.room

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.adapter.pk.PkDetailPageContributeAdapter
import com.garnozo.mobile.room.avroom.dialog.paid.SendFeeRoomGiftDialog
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveDetailFragment
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView
import com.garnozo.mobile.room.avroom.widget.micro.VideoMicroView
import com.garnozo.mobile.room.avroom.widget.pk.PkContributeView
import com.garnozo.mobile.room.dialog.RoomUserInfoDialog
import com.garnozo.mobile.room.dialog.VideoRoomOnlineDialog
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.dealChatMessage
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo
import com.pelridor.xchat_framework.util.util.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(AppClassesTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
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
        assertTrue(room.findViewById<TextView>(R.id.tv_room_num).width > 0)
        assertEquals("Kim", room.findViewById<View>(R.id.miv_info).findViewById<TextView>(R.id.tv_nick).text.toString())

        room.findViewById<View>(R.id.icon_room_send_msg).performClick()
        val detail = RoomJobs.detail(room)
        assertTrue(backend.await { detail.inputDialog?.inputState != null })
        listOf("first line", "second line").forEach { detail.inputDialog!!.inputState!!.binding.run { etInput.append(it); ivSend.performClick() } }
        val chat = RoomJobs.views(room.window.decorView, RecyclerView::class.java).first { it.adapter is MessageAdapter }
        assertTrue(backend.await { chat.childCount == 2 } && chat.isShown && chat.getChildAt(1).bottom <= chat.height)
        room.findViewById<View>(R.id.online_view).performClick()
        val online = { detail.childFragmentManager.fragments.filterIsInstance<VideoRoomOnlineDialog>().singleOrNull()?.onlineList }
        assertTrue(backend.await { online()?.childCount == 2 } && online()!!.getChildAt(1).bottom * 3 < online()!!.height)
        val lea = RoomJobs.Guest(900004, 900003)
        lea.send("updateQueue", """{"room_id":"800002","uid":900004,"position":0}""")
        val tile = { RoomJobs.views(room.window.decorView, TextView::class.java).singleOrNull { it.id == R.id.tv_room_video_micro_guest_name } }
        assertTrue(backend.await { tile()?.let { it.isShown && IntArray(2).also { at -> it.getLocationInWindow(at) }[0] + it.width <= room.window.decorView.width } == true })
        RoomJobs.tap(room.findViewById<View>(R.id.floatLiveEventBanner_content).also { assertTrue(it.isShown) })
        assertTrue(generateSequence { shadowOf(room).nextStartedActivity }.any { it.getStringExtra("url") == BaseWebUrl.LIVE_EVENT_DETAILS + 700001 })
        assertTrue(detail.childFragmentManager.fragments.none { it is RoomUserInfoDialog })
        val ludo = room.findViewById<LudoGameView>(R.id.ludo_view)
        assertFalse(ludo.getLudoGameFloatView()!!.isShown || ludo.binding!!.webView.isShown)
        val dp = room.resources.displayMetrics.density
        IntArray(2).also(ludo::getLocationInWindow).let { RoomJobs.tapAt(ludo, it[0] + ludo.width - 84 * dp, it[1] + ludo.height - 30 * dp) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!ludo.binding!!.webView.isShown && !ludo.binding!!.contentLayout.isClickable && detail.childFragmentManager.fragments.none { it is RoomUserInfoDialog })
        RoomJobs.tap(detail.getValnoToFloatView()!!.also { assertTrue(it.isShown && it.width > 0) })
        assertTrue(backend.await { detail.valnoToReceiveDialog?.view != null })
        lea.send("exitRoom", """{"room_id":"800002"}""")
        lea.closeBlocking()
        RoomJobs.exitByFinger(backend, room, 800002)
    }

    @Test
    fun viewerSendsTheTicketGift() {
        backend.reply("/gift/sendV4", """{"code":200,"data":{"giftId":11,"giftNum":1}}""")
        val room = RoomJobs.enter(backend, 900001, 900003, 6)

        dealChatMessage(Json.parse("""{"route":"ChatRoomInfoUpdated","req_data":{"room_id":"800002","room_info":{"roomId":800002,
            "uid":900003,"type":6,"title":"Sunset Live","seats":1,"roomRocketTime":"0","roomRocketGrade":"1","roomRocketWater":"0",
            "roomBlastGrade":"0","feeRoomStatus":1,"enterRoomGift":{"giftId":11,"giftName":"Ticket","goldPrice":50}}}}"""))
        val ticket = { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<SendFeeRoomGiftDialog>().singleOrNull()?.view }
        assertTrue(backend.await { ticket() != null })
        ticket()!!.findViewById<View>(R.id.dt_confirm).performClick()

        assertTrue(backend.await { backend.called("/gift/sendV4") != null })
        assertEquals("11", backend.called("/gift/sendV4")!!.fields["giftId"])
    }

    @Test
    fun viewerSeesBothSidesOfAMatchedPk() {
        val room = RoomJobs.enter(backend, 900001, 900003, 6)
        dealChatMessage(Json.parse("""{"route":"roomMatchPkReady","req_data":{"room_id":"800002",
            "custom":{"data":{"pkRoomId":800009,"pkRoomUid":900009,"nick":"Zed","erbanNo":100009}}}}"""))

        dealChatMessage(Json.parse("""{"route":"roomMatchPkScore","req_data":{"room_id":"800002","custom":{"data":{"roomId":800002,
            "otherRoomId":800009,"score":30,"otherScore":20,"roomSenders":[{"uid":900011,"avatar":"a11"},{"uid":900012,"avatar":"a12"}],
            "otherRoomSenders":[{"uid":900021,"avatar":"a21"},{"uid":900022,"avatar":"a22"}]}}}}"""))

        val bottom = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height }
        assertEquals("Kim", room.findViewById<View>(R.id.miv_info).findViewById<TextView>(R.id.tv_nick).text.toString())
        listOf(R.id.pk_detail_owner to listOf(900011L, 900012L, 0L), R.id.pk_detail_invitee to listOf(900021L, 900022L, 0L)).forEach { (id, uids) ->
            val side = room.findViewById<View>(id)
            val contributors = { RoomJobs.views(side, PkContributeView::class.java).singleOrNull { it.isShown } }
            assertTrue(backend.await { contributors()?.let { list -> list.height > 0 && bottom(list) <= room.window.decorView.height &&
                (list.adapter as PkDetailPageContributeAdapter).data.map { (it as ContributeInfo).uid } == uids } == true })
        }
        assertTrue(RoomJobs.views(room.findViewById(R.id.pk_detail_invitee), TextView::class.java).any { it.isShown && it.text == "Zed" })
        // A co-host leaving her seat (down-mic notice) ends the room's PK: the panel hides.
        val lea = RoomJobs.Guest(900004, 900003)
        lea.send("updateQueue", """{"room_id":"800002","uid":900004,"position":0}""")
        assertTrue(backend.await { AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(0)?.mChatRoomMember?.account == "900004" })
        dealChatMessage(Json.parse("""{"route":"QueueMemberUpdateNotice","req_data":{"room_id":"800002","key":0,"type":2}}"""))
        assertTrue(backend.await { !room.findViewById<View>(R.id.pk_page_info).isShown })
        lea.send("exitRoom", """{"room_id":"800002"}""")
        lea.closeBlocking()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
