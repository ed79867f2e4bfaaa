/* Forgot password: on the password login screen a finger on the "forgot password" link opens it; the user gets
 * a code (sent by the backend's /acc/sms, with nobody signed in), types it and a new password; the backend checks
 * the code, /acc/pwd/reset gets the encrypted new password, and the screen closes. */
package com.garnozo.mobile.ui.login.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_framework.util.util.DESUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ForgetPasswordTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun resettingThePasswordClosesTheScreen() {
        DemoCache.saveSelectCountryInfo(CountryInfo().apply { countryCode = "1"; countryShort = "US" })
        backend.reply("/acc/sms/filter", """{"code":200,"data":{"smsType":2}}""")
            .reply("/acc/sms", """{"code":200}""").reply("/acc/sms/check", """{"code":200}""")
            .reply("/acc/pwd/reset", """{"code":200}""")
        val pwdLogin = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        val links = RoomJobs.views(pwdLogin.window.decorView, TextView::class.java).filter { it.id == R.id.forget_pwd_tv }
        RoomJobs.tap(links.single { it.isShown }.also { assertTrue(backend.await { it.width > 0 }) })
        assertTrue(backend.await { shadowOf(pwdLogin).peekNextStartedActivity() != null })
        assertTrue(links.all { it.hasOnClickListeners() }) // the header's hidden copy keeps its listener too
        val activity = Robolectric.buildActivity(ForgetPasswordActivity::class.java,
            shadowOf(pwdLogin).nextStartedActivity).setup().get()
        activity.findViewById<EditText>(R.id.phone_edt).setText("5550109")
        activity.findViewById<View>(R.id.code_get_tv).performClick()
        assertTrue(backend.await { backend.called("/acc/sms") != null })

        activity.findViewById<EditText>(R.id.code_edt).setText("5678")
        activity.findViewById<EditText>(R.id.pwd_edt).setText("newpass9")
        activity.findViewById<View>(R.id.next_btn).performClick()
        assertTrue(backend.await { activity.isFinishing })
        val reset = backend.called("/acc/pwd/reset")!!.fields
        assertEquals(listOf("1-5550109", "5678", DESUtils.DESAndBase64Encrypt("newpass9")),
            listOf(reset["phone"], reset["smsCode"], reset["newPwd"]))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
