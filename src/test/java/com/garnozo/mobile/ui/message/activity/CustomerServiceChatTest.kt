/* Customer-service chat: the messages page's customer-service row opens the chat screen, which
 * shows the chat window over the whole screen; closing the screen takes the
 * window off it, and opening the screen again shows the same window. */
package com.garnozo.mobile.ui.message.activity

import android.view.View
import android.view.ViewGroup
import android.view.Window
import chatwindow.FloatViewLayoutManager
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.livechatinc.inappchat.ChatWindowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppClassesTestRunner::class)
class CustomerServiceChatTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    private fun open(): Pair<org.robolectric.android.controller.ActivityController<ChatLiveActivity>, ChatWindowView> {
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        messages.findViewById<View>(R.id.tv_customer_service).performClick()
        val controller = Robolectric.buildActivity(ChatLiveActivity::class.java, shadowOf(messages).nextStartedActivity).setup()
        val content = controller.get().window.decorView.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
        val chat = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ChatWindowView>().single()
        assertEquals(View.VISIBLE, chat.visibility)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, chat.layoutParams.height)
        return controller to chat
    }

    @Test
    fun chatScreenShowsTheChatWindow() {
        assertTrue(backend.signIn(900013, "at-13"))
        val (first, chat) = open()
        first.pause().stop().destroy()
        assertNull(chat.parent)
        assertTrue(FloatViewLayoutManager.getInstance().listeners.isEmpty())
        assertSame(chat, open().second)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
