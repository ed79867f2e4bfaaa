/* PK: in the owner's audio room the room socket tells that a matched PK starts (roomMatchPkReady); the
 * owner's room tells the backend it is ready (/room/pk/ready) for that PK, the PK panel shows the opponent at
 * the top of the room; its minimize button leaves a mini view in its place, and a tap on the mini brings the panel
 * back. Under the panel the bottom bar's message button opens the message input, and three lines the owner sends
 * show in the chat on screen. The owner's PK entry
 * (the function menu's fifth item) lists recommended rooms; inviting one asks the backend (/room/pk/invite) for a PK with it,
 * and once it is taken the PK sheet closes and the waiting sheet stays for the answer until its 20 s timeout. */
package com.garnozo.mobile.room

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.dialog.pk.PkPreparedStartDialog
import com.pelridor.xchat_core.manager.dealChatMessage
import com.pelridor.xchat_framework.util.util.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppClassesTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RoomPkReadyTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chat's lines measured as a device draws them
    fun ownerIsReadyForTheMatchedPk() {
        backend.reply("/room/pk/ready", """{"code":200}""")
        val room = RoomJobs.enter(backend, 900002, 900002, 3)

        dealChatMessage(Json.parse("""{"route":"roomMatchPkReady","req_data":{"room_id":"800001",
            "custom":{"data":{"pkRoomId":800009,"pkRoomUid":900009,"nick":"Zed","erbanNo":100009}}}}"""))

        assertTrue(backend.await { backend.called("/room/pk/ready") != null })
        assertEquals("800001", backend.called("/room/pk/ready")!!.fields["roomId"])
        val nick = { room.findViewById<TextView?>(R.id.tv_right_nick) }
        assertTrue(backend.await { nick()?.isShown == true && nick()!!.text == "Zed" && nick()!!.width > 0 })
        RoomJobs.tap(room.findViewById(R.id.btn_mini_size))
        val mini = { room.findViewById<View?>(R.id.view_stub_pk_mini_detail_content) }
        assertTrue(backend.await { mini()?.isShown == true && mini()!!.width > 0 && !nick()!!.isShown })
        RoomJobs.tap(mini()!!)
        assertTrue(backend.await { nick()!!.isShown && !mini()!!.isShown })
        RoomJobs.tap(room.findViewById(R.id.iv_room_send_msg))
        assertTrue(backend.await { RoomJobs.detail(room).inputDialog?.inputState != null })
        listOf("first line", "second line", "third line").forEach { RoomJobs.detail(room).inputDialog!!.inputState!!.binding.run { etInput.append(it); ivSend.performClick() } }
        val chat = RoomJobs.views(room.window.decorView, RecyclerView::class.java).first { it.adapter is MessageAdapter }
        assertTrue(backend.await { chat.childCount >= 3 } && chat.isShown && chat.height >= 3 * chat.layoutManager!!.getDecoratedMeasuredHeight(chat.getChildAt(chat.childCount - 1)))
    }

    @Test
    fun ownerInvitesARecommendedRoom() {
        backend.reply("/room/pk/invite/recommend/list", """{"code":200,"data":[{"uid":900006,"roomId":800006,"nick":"Noa"},{"uid":900007,"roomId":800007,"nick":"Ola"}]}""")
        backend.reply("/room/pk/invite", """{"code":200}""")
        val room = RoomJobs.enter(backend, 900002, 900002, 3)
        room.findViewById<View>(R.id.rl_room_operate).performClick()
        val menu = RoomJobs.views(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java).single()
        assertTrue(backend.await { menu.childCount > 4 })
        menu.getChildAt(4).performClick()

        val rooms = { (RoomJobs.detail(room).childFragmentManager.findFragmentByTag("PkPreparedStartDialog") as? PkPreparedStartDialog)?.recyclerView }
        assertTrue(backend.await { rooms()?.childCount == 3 })
        rooms()!!.getChildAt(2).findViewById<View>(R.id.tv_invite_pk).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(backend.await { backend.called("/room/pk/invite") != null })
        assertEquals("800007", backend.called("/room/pk/invite")!!.fields["inviteRoomId"])
        val sheets = { RoomJobs.detail(room).childFragmentManager.fragments.map { it.javaClass.simpleName } }
        backend.await { sheets() == listOf("PkInviteWaitDialog") }
        assertEquals(listOf("PkInviteWaitDialog"), sheets())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf("PkInviteWaitDialog"), sheets())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
