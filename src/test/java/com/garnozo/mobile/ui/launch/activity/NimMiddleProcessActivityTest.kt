/*
 * Tapping an IM status-bar notification: the step screen opens the chat of the notified message's
 * sender and closes itself.
 */
package com.garnozo.mobile.ui.launch.activity

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NimMiddleProcessActivityTest {

    @Test
    fun tappedChatNotificationOpensThatChatAndCloses() {
        val message = MessageBuilder.createTextMessage("1234", SessionTypeEnum.P2P, "hi")
        val intent = Intent(RuntimeEnvironment.getApplication(), NimMiddleProcessActivity::class.java)
            .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(message))
        val activity = Robolectric.buildActivity(NimMiddleProcessActivity::class.java, intent).create().get()

        val chat = shadowOf(activity).nextStartedActivity
        assertEquals("com.netease.nim.uikit.session.activity.PersonalMessageActivity", chat.component?.className)
        assertEquals("1234", chat.getStringExtra("account"))
        assertTrue(activity.isFinishing)
    }
}
