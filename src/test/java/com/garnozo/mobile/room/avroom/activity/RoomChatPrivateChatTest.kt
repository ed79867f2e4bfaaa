/*
 * Private chat inside a room: the room's chat window lists the conversations, each row with its peer's
 * nick from the backend; a row picked opens that contact's chat page over the room chat, and its close
 * button goes back to the room chat. The app boots as on a device (its cores registered).
 */
package com.garnozo.mobile.room.avroom.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.room.dialog.PrivateChatFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RoomChatPrivateChatTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun pickedContactOpensInRoomChatAndCloseGoesBack() {
        assertTrue(backend.signIn(900027, "at-27"))
        for (peer in listOf("900002", "900003", "900005")) NIMClient.getService(MsgService::class.java)
            .insertLocalMessage(MessageBuilder.createTextMessage(peer, SessionTypeEnum.P2P, "hello"), peer)
        val activity = Robolectric.buildActivity(RoomChatActivity::class.java).setup().get()
        val nicks = mapOf("900002" to "Bo", "900003" to "Kim", "900005" to "Mia")
        fun rows() = activity.findViewById<RecyclerView?>(com.netease.nim.uikit.R.id.recycler_view)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        fun names() = rows().map { it.findViewById<TextView>(com.netease.nim.uikit.R.id.tv_room_name).text.toString() }
        // Tapped once laid out: a relayout pending at the tap would rebind the row and drop its click.
        assertTrue(backend.await { names().size >= 2 && nicks.values.containsAll(names()) && rows()[0].isShown && rows()[0].height > 0 && !rows()[0].isLayoutRequested && !(rows()[0].parent as RecyclerView).hasPendingAdapterUpdates() })

        RoomJobs.tap(rows()[0])
        assertTrue(backend.await { activity.fragmentManager.findFragmentById(R.id.fl_room_chat_container) is PrivateChatFragment })

        val chat = activity.fragmentManager.findFragmentById(R.id.fl_room_chat_container) as PrivateChatFragment
        assertEquals(nicks[chat.account], names()[0])
        assertTrue(activity.chatFragment.isHidden)

        chat.closeView.performClick()

        assertTrue(backend.await { activity.fragmentManager.fragments.none { it is PrivateChatFragment } })
        assertFalse(activity.chatFragment.isHidden)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
