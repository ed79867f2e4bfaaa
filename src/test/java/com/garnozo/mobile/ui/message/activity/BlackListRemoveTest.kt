/* Blacklist removal: the blacklist screen lists the users /user/blacklist/list returns; a tap on a row's remove
 * control asks first, and OK sends /user/blacklist/del with that user's uid and lists the users again. */
package com.garnozo.mobile.ui.message.activity

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BlackListRemoveTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun confirmedRemovalSendsTheUidAndListsAgain() {
        backend.reply("/user/blacklist/list", """{"code":200,"data":{"list":[{"uid":700002,"nick":"Kim","avatar":""}]}}""")
            .reply("/user/blacklist/del", """{"code":200,"message":"ok"}""")
        assertTrue(backend.signIn(900005, "at-5"))

        val activity = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        assertTrue(backend.await { activity.findViewById<TextView?>(R.id.tv_userName)?.text == "Kim" })
        backend.reply("/user/blacklist/list", """{"code":200,"data":{"list":[]}}""")
        activity.findViewById<View>(R.id.remove).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(backend.await { activity.findViewById<View?>(R.id.tv_userName) == null })
        assertEquals("700002", backend.called("/user/blacklist/del")!!.fields["tgUid"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
