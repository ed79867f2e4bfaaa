/*
 * A push message arriving at the Firebase service: its "notify_extra" title and body show as a
 * notification on the push channel, and tapping it opens the splash screen with the data.
 */
package com.garnozo.mobile.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.garnozo.mobile.ui.launch.activity.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseMessageServiceTest {

    @Test
    fun pushMessageShowsNotificationThatOpensSplash() {
        val service = Robolectric.setupService(FirebaseMessageService::class.java)
        val message = RemoteMessage.Builder("sender@fcm")
            .addData("notify_extra", """{"title":"Party tonight","body":"Join the room"}""").build()

        service.onMessageReceived(message)

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("notify_channel_fire"))
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("Party tonight", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Join the room", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("notify_channel_fire", notification.channelId)
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals("com.garnozo.mobile.PUSH", tap.action)
        assertTrue(tap.getStringExtra("MessageExtra")!!.contains("Party tonight"))
    }
}
