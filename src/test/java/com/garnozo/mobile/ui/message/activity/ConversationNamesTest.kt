/* Conversations: the messages page lists the conversations peers started, each row with the peer's nick from
 * the backend before any chat is opened; opening one titles the chat with that nick. */
package com.garnozo.mobile.ui.message.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.netease.nim.uikit.session.activity.PersonalMessageActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.qualerix.androidx.widget.AppToolBar
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppClassesTestRunner::class)
class ConversationNamesTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun rowsAndOpenedChatShowNicks() {
        assertTrue(backend.signIn(900014, "at-14"))
        for (peer in listOf("900002", "900003")) NIMClient.getService(MsgService::class.java)
            .insertLocalMessage(MessageBuilder.createTextMessage(peer, SessionTypeEnum.P2P, "hello"), peer)
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val list = messages.findViewById<RecyclerView>(R.id.rv_list)
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_gift_name).text.toString() }
        assertTrue(backend.await { names().containsAll(listOf("Bo", "Kim")) })

        val nick = names()[0]
        RoomJobs.tap(list.getChildAt(0))
        assertTrue(backend.await { shadowOf(messages).peekNextStartedActivity() != null })
        val chat = Robolectric.buildActivity(PersonalMessageActivity::class.java, shadowOf(messages).nextStartedActivity).setup().get()
        val title = chat.findViewById<AppToolBar>(R.id.toolbar).tvTitle
        assertTrue(backend.await { title.text.toString() == nick })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
