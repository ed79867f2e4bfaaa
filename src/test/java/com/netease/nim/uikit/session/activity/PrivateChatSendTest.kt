/* One-to-one chat: a typed line is sent to the peer only after the backend says the peer has not
 * blacklisted us (/user/blacklist/checkBothSides) and accepts the text (/user/checkUserOperation),
 * and each sent line joins the chat's message list; a blacklisted peer or a refused text is told to
 * the user and nothing is sent. A chat opened as a profile or the conversations open it offers the
 * picture action, and its settings button opens the chat settings for that peer. */
package com.netease.nim.uikit.session.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.ui.message.activity.ChatSettingActivity
import com.netease.nim.uikit.NimUIKit
import com.qualerix.androidx.widget.AppToolBar
import com.netease.nim.uikit.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrivateChatSendTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    private fun typeAndSend(peer: String, text: String): PersonalMessageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalMessageActivity::class.java).putExtra("account", peer)
        val activity = Robolectric.buildActivity(PersonalMessageActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.editTextMessage).setText(text)
        activity.findViewById<View>(R.id.buttonSendMessage).performClick()
        return activity
    }

    private fun lastLine(peer: String) =
        NIMClient.getService(MsgService::class.java).queryRecentContact(peer, SessionTypeEnum.P2P)?.content

    @Test
    fun checkedLineReachesThePeer() {
        backend.repliesOnMainThread()
        backend.reply("/user/blacklist/checkBothSides", """{"code":200,"data":{"inTgUserBlacklist":false}}""")
        backend.reply("/user/checkUserOperation", """{"code":200,"message":"ok"}""")
        val activity = typeAndSend("20001", " hello there ")
        assertTrue(backend.await { lastLine("20001") == "hello there" })
        val check = backend.called("/user/checkUserOperation")!!
        assertEquals("hello there", check.fields["content"])
        assertEquals("20001", check.fields["tgUid"])

        // A second line joins the first in the chat's list, both rows on screen above the input bar.
        activity.findViewById<EditText>(R.id.editTextMessage).setText("bye")
        activity.findViewById<View>(R.id.buttonSendMessage).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.messageListView)
        assertTrue(backend.await { list.adapter!!.itemCount == 2 && list.childCount == 2 })
    }

    @Test
    fun blacklistedPeerOrRefusedTextSendsNothing() {
        backend.reply("/user/blacklist/checkBothSides", """{"code":200,"data":{"inTgUserBlacklist":true}}""")
        val activity = typeAndSend("20002", "hi")
        assertTrue(backend.await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.already_on_blacklist) })
        assertNull(backend.called("/user/checkUserOperation"))

        backend.reply("/user/blacklist/checkBothSides", """{"code":200,"data":{"inTgUserBlacklist":false}}""")
        backend.reply("/user/checkUserOperation", """{"code":1401,"message":"sensitive words"}""")
        typeAndSend("20003", "bad words")
        assertTrue(backend.await { ShadowToast.getTextOfLatestToast() == "sensitive words" })
        assertNull(lastLine("20002"))
        assertNull(lastLine("20003"))
    }

    @Test
    fun startedChatOffersPicturesAndSettings() {
        val profile = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        NimUIKit.startP2PSession(profile, "20004")
        val chat = Robolectric.buildActivity(PersonalMessageActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.buttonMoreFuntionInText).visibility)
        chat.findViewById<AppToolBar>(R.id.toolbar).ivRight.performClick()
        val settings = shadowOf(chat).nextStartedActivity
        assertEquals(ChatSettingActivity::class.java.name, settings.component?.className)
        assertEquals(20004L, settings.getLongExtra("USER_ID", 0L))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
