/* Couples: the couple space a profile's couple card opens (CoupleActivityStarter) asks /cp/space for that
 * user and lists each couple /cp/space returns, with its days together and intimacy. */
package com.garnozo.mobile.ui.cp.activity

import android.widget.TextView
import app.ml.CoupleActivityStarter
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoupleSpaceTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun coupleSpaceListsTheUsersCouples() {
        backend.reply("/cp/space", """{"code":200,"data":{"cpUsers":[{"callStr":2,"days":12,"intimacy":1500,
            "userInfo":{"uid":700006,"nick":"Ivy","avatar":""}}],"targetUser":{"days":0,"userInfo":{"uid":700005,"nick":"Tom"}}}}""")
        assertTrue(backend.signIn(900011, "at-11"))

        val profile = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CoupleActivityStarter.openCoupleActivity(profile, 700005L)
        val activity = Robolectric.buildActivity(CoupleActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        assertTrue(backend.await { activity.binding.rvTop.findViewById<TextView?>(R.id.tv_time) != null })
        val row = activity.binding.rvTop
        assertEquals(activity.getString(R.string.cp_days) + ": 12", row.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals(activity.getString(R.string.cp_item_friend), row.findViewById<TextView>(R.id.tv_link).text.toString())
        assertEquals("700005", backend.called("/cp/space")!!.fields["targetUid"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
