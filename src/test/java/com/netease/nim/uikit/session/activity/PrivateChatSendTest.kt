/* One-to-one chat: the chat opens with the conversation's earlier messages, a text field a user can type in
 * and no recording timer; a typed line is sent to the peer only after the backend says the peer has not
 * blacklisted us (/user/blacklist/checkBothSides) and accepts the text (/user/checkUserOperation),
 * and each sent line joins the chat's message list; a blacklisted peer, a refused text or a text check that
 * cannot go out is told to the user and nothing is sent. A chat opened as a profile or the conversations open
 * it offers the picture action, and its settings button opens the chat settings for that peer. */
package com.netease.nim.uikit.session.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.ui.message.activity.ChatSettingActivity
import com.netease.nim.uikit.NimUIKit
import com.qualerix.androidx.widget.AppToolBar
import com.netease.nim.uikit.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelridor.xchat_core.rxnet.OkHttpManager
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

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
        val im = NIMClient.getService(MsgService::class.java)
        listOf("hi", "are you there?").forEach { im.insertLocalMessage(MessageBuilder.createTextMessage("20001", SessionTypeEnum.P2P, it), "20001") }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the earlier messages are a second old
        val activity = typeAndSend("20001", " hello there ")
        assertTrue(backend.await { lastLine("20001") == "hello there" })
        val check = backend.called("/user/checkUserOperation")!!
        assertEquals("hello there", check.fields["content"])
        assertEquals("20001", check.fields["tgUid"])

        // A second line joins the earlier messages and the first line in the chat's list, all rows on screen
        // above the input bar, whose text field has room to type in; the recording timer is not shown.
        val field = activity.findViewById<EditText>(R.id.editTextMessage)
        field.setText("bye")
        activity.findViewById<View>(R.id.buttonSendMessage).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.messageListView)
        assertTrue(backend.await { list.adapter!!.itemCount == 4 && list.childCount == 4 })
        assertTrue(field.isShown && field.width > field.height)
        assertFalse(activity.findViewById<View>(R.id.timer).isShown)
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
    fun textCheckThatCannotGoOutIsTold() {
        backend.repliesOnMainThread()
        backend.reply("/user/blacklist/checkBothSides", """{"code":200,"data":{"inTgUserBlacklist":false}}""")
        typeAndSend("20005", "hi")
        // The connection stops being usable while the blacklist reply is on its way, so the text check can't go out.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertTrue(backend.await { ShadowToast.getTextOfLatestToast() == OkHttpManager.NETWORK_MSG_ERROR })
        assertNull(backend.called("/user/checkUserOperation"))
        assertNull(lastLine("20005"))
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
