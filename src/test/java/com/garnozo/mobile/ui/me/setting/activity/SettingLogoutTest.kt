/* Logout from settings: a signed-in user (saved account renewed through /oauth/ticket) taps log out;
 * the backend hears /acc/logout with the account's token, the kept account and ticket are dropped
 * and the settings screen closes. */
package com.garnozo.mobile.ui.me.setting.activity

import android.view.View
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingLogoutTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun logoutDropsTheAccountAndClosesSettings() {
        val auth = CoreManager.getCore(IAuthCore::class.java)
        backend.reply("/acc/logout", """{"code":200,"message":"ok"}""")
        assertTrue(backend.signIn(900002, "at-2"))

        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.logout_tv).performClick()
        assertTrue(backend.await { activity.isFinishing })
        assertEquals("at-2", backend.called("/acc/logout")!!.fields["action"])
        assertFalse(auth.hasAccountInfo())
        assertNull(auth.ticket)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
