/* Facebook login: with the Facebook app on the device and Facebook login switched on (/acc/fb/switch), the
 * user taps Continue with Facebook on the login screen; the Facebook SDK's login screen opens and, with no
 * Facebook app here that signs in, answers with an error, which the screen reports ("Facebook ..." toast). */
package com.garnozo.mobile.ui.login.activity

import android.content.Intent
import android.content.pm.PackageInfo
import com.facebook.FacebookActivity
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
import org.robolectric.shadows.ShadowActivity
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
        var request: ShadowActivity.IntentForResult? = null
        assertTrue(backend.await { shadowOf(login).nextStartedActivityForResult?.also { request = it } != null })
        val facebook = Robolectric.buildActivity(FacebookActivity::class.java, Intent(request!!.intent)).setup().get()
        assertTrue(backend.await { facebook.isFinishing })
        shadowOf(login).receiveResult(request!!.intent, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
        val failed = "Facebook ${login.getString(R.string.third_login_fail)}"
        assertTrue(backend.await { ShadowToast.getTextOfLatestToast() == failed })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
