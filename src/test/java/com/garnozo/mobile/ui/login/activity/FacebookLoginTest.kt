/* Facebook login: with the Facebook app on the device and Facebook login switched on (/acc/fb/switch), the
 * user taps Continue with Facebook on the login screen; Facebook sign-in cannot run in this build, so the
 * screen reports the failure ("Facebook ..." toast) instead of crashing. */
package com.garnozo.mobile.ui.login.activity

import android.content.pm.PackageInfo
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest {
    private val backend = LocalBackend()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    @Test
    fun facebookLoginReportsItsFailure() {
        backend.reply("/acc/fb/switch", """{"code":200,"data":false}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(login.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        assertTrue(backend.await { backend.called("/acc/fb/switch") != null && "Continue with Facebook" in LoginScreen.texts(login) })
        LoginScreen.tap(login, "Continue with Facebook")
        val failed = "Facebook ${login.getString(R.string.third_login_fail)}"
        assertTrue(backend.await { ShadowToast.getTextOfLatestToast() == failed })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
