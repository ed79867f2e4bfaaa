/* Password login: phone and the DES-encrypted password go to /oauth/token, the account is kept, its ticket
 * fetched from /oauth/ticket, the profile checked through /user/v3/get, and a known user lands on the main
 * screen; the next time the screen fills in the newest saved account, the account icon lists the five saved
 * numbers whole under it, on screen, each on one line with its delete circle, the list scrolling to the
 * oldest, and a picked account's encrypted password is sent unchanged.
 * A refused password reaches the login screens as a failure with the server's message; no account is
 * kept, no ticket asked for, no screen opened. */
package com.garnozo.mobile.ui.login.activity

import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthClient
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.utils.SaveAccountHelper
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.DESUtils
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PasswordLoginTest {
    private val backend = LocalBackend()
    private val auth = CoreManager.getCore(IAuthCore::class.java)

    @After
    fun tearDown() = backend.close()

    private fun login(phone: String, password: String): PasswordLoginActivity {
        SaveAccountHelper.list.toList().forEach { SaveAccountHelper.remove(it) } // no saved account prefills the form
        val activity = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phone_edt).setText(phone)
        activity.findViewById<EditText>(R.id.pwd_edt).setText(password)
        activity.findViewById<android.view.View>(R.id.next_btn).performClick()
        return activity
    }

    @Test
    fun passwordLoginOpensTheMainScreen() {
        DemoCache.saveSelectCountryInfo(CountryInfo().apply { countryCode = "1" })
        backend.reply("/oauth/token", """{"code":200,"data":{"uid":900001,"access_token":"at-1","netEaseToken":"nt-1"}}""")
            .reply("/oauth/ticket", """{"code":200,"data":{"tickets":["tk-1"]}}""")
            .reply("/user/v3/get", """{"code":200,"data":{"uid":900001,"nick":"Ana","isNewRegister":false}}""")
        val activity = login("5550100", "secret1")
        val started = shadowOf(activity)
        assertTrue(backend.await { started.peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, started.nextStartedActivity.component?.className)
        assertEquals("5550100", backend.called("/oauth/token")!!.fields["phone"])
        val sent = DESUtils.DESAndBase64Encrypt("secret1")
        assertEquals(sent, backend.called("/oauth/token")!!.fields["password"])
        assertEquals("at-1", backend.called("/oauth/ticket")!!.fields["access_token"])
        assertTrue(auth.isLogin)
        assertEquals("tk-1", auth.ticket)

        (2..5).forEach { SaveAccountHelper.save("1", "71200050$it", null) }
        val again = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        assertTrue(backend.await { again.findViewById<EditText>(R.id.phone_edt).text.toString() == "712000505" })
        val icon = again.findViewById<View>(R.id.iv_account_select)
        icon.performClick()
        val rows = WindowManagerGlobal.getInstance().windowViews.firstNotNullOf { it.findViewById<RecyclerView?>(R.id.rv_list) }
        assertTrue(backend.await { rows.isShown && rows.childCount > 0 && rows.adapter?.itemCount == 5 })
        val number = rows.getChildAt(0).findViewById<TextView>(R.id.tv_phone)
        assertTrue(number.text.toString() == "712000505" && number.width >= number.paint.measureText("712000505"))
        assertTrue(rows.getChildAt(0).findViewById<View>(R.id.iv_delete).run { isShown && top < number.bottom })
        val at = IntArray(2).also { icon.getLocationOnScreen(it) }
        val y = (rows.rootView.layoutParams as WindowManager.LayoutParams).y
        assertTrue(y >= at[1] + icon.height && y + rows.rootView.height <= again.window.decorView.height)
        while (rows.canScrollVertically(1)) rows.scrollBy(0, rows.height)
        val oldest = rows.findViewHolderForAdapterPosition(4)!!.itemView
        assertTrue(oldest.isShown && oldest.bottom <= rows.height)
        oldest.performClick()
        assertTrue(backend.await { again.findViewById<EditText>(R.id.phone_edt).text.toString() == "5550100" })
        again.findViewById<android.view.View>(R.id.next_btn).performClick()
        assertTrue(backend.await { backend.calls.count { it.path == "/oauth/token" } == 2 })
        assertEquals(sent, backend.calls.last { it.path == "/oauth/token" }.fields["password"])
    }

    /** Hears the auth core's answer the way the login screens do. */
    class FailureListener {
        @Volatile var message: String? = null

        @CoreEvent(coreClientClass = IAuthClient::class)
        fun onLoginFail(msg: String?) {
            message = msg
        }
    }

    @Test
    fun refusedPasswordKeepsNoAccount() {
        val listener = FailureListener().also { CoreManager.addClient(it) }
        backend.reply("/oauth/token", """{"code":1001,"message":"wrong password"}""")
        val activity = login("5550101", "bad")
        assertTrue(backend.await { listener.message == "wrong password" })
        CoreManager.removeClient(listener)
        assertFalse(auth.hasAccountInfo())
        assertNull(backend.called("/oauth/ticket"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
