/* Switch account: a signed-in user opens settings and taps switch account; the sheet lists the accounts kept
 * on the device (newest first) and tapping another one logs it in with its own token (/oauth/ticket) and closes the sheet.
 * While the backend refuses that token, the signed-in account stays as it was. */
package com.garnozo.mobile.ui.login.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.setting.activity.SettingActivity
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.roomdb.AppDatabase
import com.pelridor.xchat_framework.coremanager.CoreManager
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchAccountTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    /** Opens the sheet from settings and taps the kept account's row. */
    private fun pick(settings: SettingActivity): SwitchUserAccountBottomDialog {
        settings.findViewById<View>(R.id.tv_switch_account).performClick()

        lateinit var sheet: SwitchUserAccountBottomDialog
        lateinit var list: RecyclerView
        assertTrue(backend.await {
            sheet = settings.supportFragmentManager.fragments.filterIsInstance<SwitchUserAccountBottomDialog>().single()
            list = sheet.binding.rvItem
            list.isShown && list.height > 0 && list.childCount == 3 // two kept accounts and the add-account row
        })
        val row = list.getChildAt(0)
        assertEquals("ID: 24680", row.findViewById<TextView>(R.id.tv_account).text.toString())
        row.performClick()
        return sheet
    }

    @Test
    fun pickingAnotherAccountLogsItIn() {
        val auth = CoreManager.getCore(IAuthCore::class.java)
        backend.keepAccount(900042, "24680", "at-42")
        AppDatabase.INSTANCE.userAccountDao().saveAccount(AccountInfo().apply { uid = 900043; userId = "13579"; access_token = "at-43"; saveTime = 1 })
            .subscribeOn(Schedulers.io()).blockingAwait() // an older login
        assertTrue(backend.signIn(900041, "at-41"))
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        backend.reply("/oauth/ticket", """{"code":401,"message":"expired"}""")
        pick(settings)
        assertTrue(backend.await { backend.calls.count { it.path == "/oauth/ticket" } == 2 })
        assertTrue(backend.await { auth.currentUid == 900041L && auth.ticket == "tk-900041" })

        backend.reply("/oauth/ticket", """{"code":200,"data":{"tickets":["tk-42"]}}""")
        val sheet = pick(settings)
        assertTrue(backend.await { auth.currentUid == 900042L && auth.ticket == "tk-42" })
        assertEquals("at-42", backend.calls.last { it.path == "/oauth/ticket" }.fields["access_token"])
        assertTrue(backend.await { !sheet.isAdded })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
