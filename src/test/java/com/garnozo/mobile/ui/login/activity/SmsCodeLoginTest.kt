/* SMS-code login: with nobody signed in, "get code" asks /acc/sms/filter which provider to use; Firebase
 * (type 1) cannot send here, so the code goes out through the backend's /acc/sms, and the typed code is then
 * checked by the backend too; /acc/phone/login signs the phone in and a known user lands on the main screen.
 * The Firebase code screen shows the message Firebase gives when it refuses the typed code. */
package com.garnozo.mobile.ui.login.activity

import android.view.View
import android.widget.EditText
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SmsCodeLoginTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun smsCodeLoginOpensTheMainScreen() {
        DemoCache.saveSelectCountryInfo(CountryInfo().apply { countryCode = "1"; countryShort = "US" })
        backend.reply("/acc/sms/filter", """{"code":200,"data":{"smsType":1}}""")
            .reply("/acc/sms", """{"code":200}""").reply("/acc/sms/check", """{"code":200}""")
            .reply("/acc/phone/login", """{"code":200,"data":{"uid":900061,"access_token":"at-61"}}""")
            .reply("/oauth/ticket", """{"code":200,"data":{"tickets":["tk-61"]}}""")
            .reply("/user/v3/get", """{"code":200,"data":{"uid":900061,"nick":"Ivo","isNewRegister":false}}""")
        val activity = Robolectric.buildActivity(VerificationLoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phone_edt).setText("5550106")
        activity.findViewById<View>(R.id.code_get_tv).performClick()
        assertTrue(backend.await { backend.called("/acc/sms") != null })
        assertEquals(mapOf("phone" to "1-5550106", "type" to "4", "ticket" to ""),
            backend.called("/acc/sms")!!.fields.filterKeys { it in setOf("phone", "type", "ticket") })

        activity.findViewById<EditText>(R.id.code_edt).setText("1234")
        activity.findViewById<View>(R.id.next_btn).performClick()
        val started = shadowOf(activity)
        assertTrue(backend.await { started.peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, started.nextStartedActivity.component?.className)
        assertEquals("1234", backend.called("/acc/sms/check")!!.fields["code"])
        assertEquals("1234", backend.called("/acc/phone/login")!!.fields["smsCode"])
    }

    @Test
    fun firebaseCodeLoginReportsARefusedCode() {
        DemoCache.saveSelectCountryInfo(CountryInfo().apply { countryCode = "1"; countryShort = "US" })
        backend.reply("/acc/sms", """{"code":200}""")
        val activity = Robolectric.buildActivity(VerificationLoginByFirebaseAuthActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phone_edt).setText("5550106")
        activity.findViewById<View>(R.id.code_get_tv).performClick()
        assertTrue(backend.await { backend.called("/acc/sms") != null })
        activity.findViewById<EditText>(R.id.code_edt).setText("1234")
        activity.findViewById<View>(R.id.next_btn).performClick()
        // Firebase sent no code here, so it refuses the typed one.
        assertTrue(backend.await { ShadowToast.getTextOfLatestToast() == "please acquire verification code." })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
