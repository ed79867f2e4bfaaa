/* "Me" tab: for the signed-in user (saved account renewed through /oauth/ticket) the header row shows
 * the nickname of the profile the backend returns from /user/v3/get. */
package com.garnozo.mobile.ui.me.wallet.fragment

import android.content.Intent
import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.MainActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun meTabShowsTheSignedInProfile() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900003,"nick":"Ana","erbanNo":77001}}""")
        assertTrue(backend.signIn(900003, "at-3"))

        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val mine = activity.supportFragmentManager.findFragmentByTag("MineFragmentV2")!!
        assertTrue(backend.await { mine.view?.findViewById<TextView>(R.id.tvNickname)?.text?.toString() == "Ana" })
        assertEquals("900003", backend.calls.last { it.path == "/user/v3/get" }.fields["queryUid"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
