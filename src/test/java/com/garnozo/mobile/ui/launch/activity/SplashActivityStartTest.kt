/*
 * Starts the app as a user does, from the launcher screen, under Robolectric: the app boots and the
 * splash screen is created. With no account saved on the device it shows no skip button and the next
 * screen it opens is the login screen; with a saved account it goes on to the main screen, which
 * opens on the home tab.
 */
package com.garnozo.mobile.ui.launch.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.MainActivity
import com.garnozo.mobile.ui.login.activity.LoginActivity
import com.garnozo.mobile.LocalBackend
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.qualerix.library_utils.log.LogHelper
import com.qualerix.library_utils.log.LogUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SplashActivityStartTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val auth get() = CoreManager.getCore(IAuthCore::class.java)

    private fun launchSplash() = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
    ).setup()

    /** The splash decides off the main thread; the main looper is run until it has opened a screen. */
    private fun awaitNextScreen(): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @After
    fun forgetAccount() {
        auth.logout("")
    }

    @Test
    fun launcherStartWithoutSavedAccountOpensLogin() {
        assertFalse(auth.hasAccountInfo())

        val splash = launchSplash().get()

        assertFalse(splash.findViewById<View>(R.id.tv_skip).isShown)
        assertEquals(LoginActivity::class.java.name, awaitNextScreen()?.component?.className)
    }

    @Test
    fun launcherStartWithSavedAccountOpensMainOnHomeTab() = LocalBackend().use { backend ->
        // An account signed in on an earlier run (the backend stand-in hands out its ticket), kept by the app.
        assertTrue(backend.signIn(10001L, "saved-token"))
        assertTrue(auth.hasAccountInfo())

        val splash = launchSplash().get()
        val next = awaitNextScreen()

        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.findFragmentByTag("HomeLiveFragment")
        assertNotNull(home)
        assertTrue(home!!.isAdded && !home.isHidden)
    }

    @Test
    fun launcherStartWithRefusedKeysLogsAndOpensMain() = LocalBackend().use { backend ->
        backend.reply("/client/third_party/info", """{"code":1500,"message":"keys refused"}""")
        assertTrue(backend.signIn(10001L, "saved-token"))

        launchSplash()

        assertEquals(MainActivity::class.java.name, awaitNextScreen()?.component?.className)
        // The failure goes to the app's log file (the one packed for upload), and the process lives on.
        assertTrue(backend.await {
            LogUtil.flushToDisk()
            LogHelper.getDefaultLogFilePath().any { File(it).readText().contains("third-party keys not fetched: keys refused") }
        })
    }
}
