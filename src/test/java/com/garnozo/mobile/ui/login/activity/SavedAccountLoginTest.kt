/* Login screen, pick a saved account: the login screen lists the accounts kept on the device; tapping one
 * renews its ticket with its token (/oauth/ticket), checks the profile (/user/v3/get) and opens the main screen. */
package com.garnozo.mobile.ui.login.activity

import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager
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
class SavedAccountLoginTest {
    private val backend = LocalBackend()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    @Test
    fun tappingASavedAccountLogsItIn() {
        backend.keepAccount(900021, "12345", "at-21")
        backend.reply("/oauth/ticket", """{"code":200,"data":{"tickets":["tk-21"]}}""")
            .reply("/user/v3/get", """{"code":200,"data":{"uid":900021,"nick":"Lea","isNewRegister":false}}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(backend.await { "ID: 12345" in LoginScreen.texts(login) })
        LoginScreen.tap(login, "ID: 12345")
        val opened = mutableListOf<String?>() // the phone-state permission request comes first, with no component
        assertTrue(opened.toString(), backend.await {
            generateSequence { shadowOf(login).nextStartedActivity }.forEach { opened += it.component?.className }
            MainActivity::class.java.name in opened
        })
        assertEquals("at-21", backend.called("/oauth/ticket")!!.fields["access_token"])
        assertEquals(900021L, CoreManager.getCore(IAuthCore::class.java).currentUid)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
