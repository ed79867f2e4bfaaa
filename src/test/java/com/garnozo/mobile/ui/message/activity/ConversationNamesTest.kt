/* Conversations: the messages page lists a conversation a peer started; opening that chat fetches the peer's
 * profile, and the chat's title and the row in the list behind it show the peer's nick. */
package com.garnozo.mobile.ui.message.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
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

@RunWith(AppClassesTestRunner::class)
class ConversationNamesTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun openedChatRenamesItsRow() {
        assertTrue(backend.signIn(900014, "at-14"))
        NIMClient.getService(MsgService::class.java)
            .insertLocalMessage(MessageBuilder.createTextMessage("700021", SessionTypeEnum.P2P, "hello"), "700021")
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val list = messages.findViewById<RecyclerView>(R.id.rv_list)
        fun name() = list.findViewById<TextView?>(R.id.tv_gift_name)?.text?.toString()
        assertTrue(backend.await { name() != null })

        backend.reply("/user/blacklist/checkBothSides", """{"code":200,"data":{"inTgUserBlacklist":false}}""")
            .reply("/user/v3/get", """{"code":200,"data":{"uid":700021,"nick":"Nova"}}""")
        list.getChildAt(0).performClick()
        assertTrue(backend.await { shadowOf(messages).peekNextStartedActivity() != null })
        val chat = Robolectric.buildActivity(PersonalMessageActivity::class.java, shadowOf(messages).nextStartedActivity).setup().get()
        val title = chat.findViewById<AppToolBar>(R.id.toolbar).tvTitle
        assertTrue(backend.await { title.text.toString() == "Nova" && name() == "Nova" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
