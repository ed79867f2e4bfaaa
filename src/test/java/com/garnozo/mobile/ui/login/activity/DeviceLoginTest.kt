/* Device (one-tap) login: on the login screen the user taps Quick login; the app asks the backend to check
 * this device (/acc/device/check) and, once passed, goes on to the SMS-code login screen. */
package com.garnozo.mobile.ui.login.activity

import com.garnozo.mobile.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceLoginTest {
    private val backend = LocalBackend()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    @Test
    fun quickLoginPassesTheDeviceCheck() {
        backend.reply("/acc/device/check", """{"code":200,"data":true}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(backend.await { "Quick login" in LoginScreen.texts(login) })
        LoginScreen.tap(login, "Quick login")
        val opened = mutableListOf<String?>()
        assertTrue(backend.await {
            generateSequence { shadowOf(login).nextStartedActivity }.forEach { opened += it.component?.className }
            VerificationLoginActivity::class.java.name in opened
        })
        assertTrue(backend.called("/acc/device/check") != null)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
