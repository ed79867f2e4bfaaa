/* Register: on the login screen the user taps Sign up; "get code" can be tapped at once; /acc/sms/filter answers the backend's own provider (type 2), so the
 * code goes out through /acc/sms; the typed code is checked by the backend and /acc/phone/register gets the
 * country code and the encrypted password; the new user's ticket comes and the complete-profile screen opens. */
package com.garnozo.mobile.ui.login.activity

import android.view.View
import android.widget.EditText
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_framework.util.util.DESUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val backend = LocalBackend()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    @Test
    fun registeringOpensCompleteProfile() {
        DemoCache.saveSelectCountryInfo(CountryInfo().apply { countryCode = "1"; countryShort = "US" })
        backend.reply("/acc/sms/filter", """{"code":200,"data":{"smsType":2}}""")
            .reply("/acc/sms", """{"code":200}""").reply("/acc/sms/check", """{"code":200}""")
            .reply("/acc/phone/register", """{"code":200,"data":{"uid":900081,"access_token":"at-81"}}""")
            .reply("/oauth/ticket", """{"code":200,"data":{"tickets":["tk-81"]}}""")
            .reply("/user/v3/get", """{"code":200,"data":{"uid":900081,"isNewRegister":true}}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(backend.await { "Sign up" in LoginScreen.texts(login) })
        LoginScreen.tap(login, "Sign up")
        val intent = generateSequence { shadowOf(login).nextStartedActivity }
            .first { it.component?.className == RegisterActivity::class.java.name }
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.phone_edt).setText("5550108")
        val getCode = activity.findViewById<View>(R.id.code_get_tv)
        assertTrue(getCode.isClickable)
        getCode.performClick()
        assertTrue(backend.await { backend.called("/acc/sms") != null })
        assertEquals("1-5550108", backend.called("/acc/sms")!!.fields["phone"])

        activity.findViewById<EditText>(R.id.code_edt).setText("4321")
        activity.findViewById<EditText>(R.id.pwd_edt).setText("secret8")
        activity.findViewById<View>(R.id.next_btn).performClick()
        val opened = mutableListOf<String?>()
        assertTrue(opened.toString(), backend.await {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { opened += it.component?.className }
            CompleteInfoActivity::class.java.name in opened
        })
        val register = backend.called("/acc/phone/register")!!.fields
        assertEquals(listOf("5550108", "4321", "1", DESUtils.DESAndBase64Encrypt("secret8")),
            listOf(register["phone"], register["smsCode"], register["countryType"], register["password"]))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
