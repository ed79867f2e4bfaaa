/*
 * The UIKit router (chat screens open the profile and web pages through it): a registered screen
 * opens with the url or the account as a Long, and the system robot account opens no profile.
 */
package com.netease.nim.uikit.router

import android.app.Activity
import com.netease.nim.uikit.robot.model.RobotChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouterTest {

    @Test
    fun registeredScreensOpenWithTheirExtrasButNotForTheRobot() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.register(Router.CommonWebViewClass, Activity::class.java)
        Router.register(Router.UserInfoClass, Activity::class.java)

        Router.startCommonWebViewActivity(activity, "https://example.invalid/page")
        assertEquals("https://example.invalid/page", shadowOf(activity).nextStartedActivity.getStringExtra("url"))

        Router.startUserActivity(activity, RobotChecker.getRobotUid())
        assertNull(shadowOf(activity).nextStartedActivity)

        Router.startUserActivity(activity, "1234")
        assertEquals(1234L, shadowOf(activity).nextStartedActivity.getLongExtra("USER_ID", 0L))
    }
}
