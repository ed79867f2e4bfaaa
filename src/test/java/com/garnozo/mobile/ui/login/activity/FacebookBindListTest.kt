/* Facebook-linked accounts: with Facebook login switched off (/acc/fb/switch), Continue with Facebook shows
 * the error dialog, whose "registered phone" choice opens the list of accounts bound to Facebook (/acc/fb/list);
 * a row with a phone offers "Log in" (password login), a row without one "Bind phone" for its uid, whose screen
 * keeps a typed number when the user leaves the app and comes back. */
package com.garnozo.mobile.ui.login.activity

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.login.dialog.FacebookLoginErrorDialog
import com.garnozo.mobile.ui.me.setting.activity.BinderPhoneActivity
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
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
class FacebookBindListTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @Before
    fun resumeCompose() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() = backend.close()

    /** The screen of [type] among those [from] started (the login screen asks for a permission first). */
    private fun opened(from: Activity, type: Class<*>) =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }

    @Test
    fun boundAccountsOfferLoginOrBindPhone() {
        backend.reply("/acc/fb/switch", """{"code":200,"data":true}""").reply("/acc/fb/list", """{"code":200,"data":[
            {"uid":900071,"erbanNo":7101,"phone":"1-5550107","bindPhone":true},{"uid":900072,"erbanNo":7102,"bindPhone":false}]}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(backend.await { !login.facebookEnabled && "Continue with Facebook" in LoginScreen.texts(login) })
        LoginScreen.tap(login, "Continue with Facebook")
        lateinit var dialog: FacebookLoginErrorDialog
        assertTrue(backend.await {
            login.supportFragmentManager.fragments.filterIsInstance<FacebookLoginErrorDialog>().firstOrNull()?.also { dialog = it }?.view != null
        })
        dialog.requireView().findViewById<TextView>(R.id.registered_phone_text_view).performClick()
        val list = Robolectric.buildActivity(FacebookBindListActivity::class.java, opened(login, FacebookBindListActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_base_list)
        assertTrue(backend.await { rows.childCount == 2 })

        val bound = rows.getChildAt(0).findViewById<TextView>(R.id.login_text_view)
        assertEquals("Log in", bound.text.toString())
        bound.performClick()
        opened(list, PasswordLoginActivity::class.java)
        val unbound = rows.getChildAt(1).findViewById<TextView>(R.id.bind_phone_text_view)
        assertEquals("Bind phone", unbound.text.toString())
        unbound.performClick()
        val bindIntent = opened(list, BinderPhoneActivity::class.java)
        assertEquals(900072L, bindIntent.getLongExtra("MODIFY_UID", 0))
        // A country is chosen; on the bind screen a typed number stays while the user leaves the app and comes back.
        DemoCache.saveSelectCountryInfo(CountryInfo().apply { countryCode = "1"; countryShort = "US"; countryName = "United States" })
        val bind = Robolectric.buildActivity(BinderPhoneActivity::class.java, bindIntent).setup()
        bind.get().binding.phoneEdit.setText("5550108")
        bind.pause().stop().restart().start().resume()
        assertEquals("5550108", bind.get().binding.phoneEdit.text.toString())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
