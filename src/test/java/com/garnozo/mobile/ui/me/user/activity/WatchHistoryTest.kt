/* Watch history: the screen the Me tab's history row opens lists the users /stat/watch/history/get returns;
 * the toolbar's clear button asks first, and OK posts /stat/watch/history/clean and empties the list. A failed
 * load shows the empty list with no clear button. */
package com.garnozo.mobile.ui.me.user.activity

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WatchHistoryTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun historyListsWatchedUsersAndClears() {
        backend.reply("/stat/watch/history/get", """{"code":200,"data":[{"uid":700003,"nick":"Lea","avatar":"","recordTime":1700000000000}]}""")
            .reply("/stat/watch/history/clean", """{"code":200,"message":"ok"}""")
        assertTrue(backend.signIn(900007, "at-7"))

        val activity = Robolectric.buildActivity(WatchLiveListActivity::class.java).setup().get()
        assertTrue(backend.await { activity.findViewById<TextView?>(R.id.tv_nick)?.text == "Lea" })
        assertEquals("20", backend.called("/stat/watch/history/get")!!.fields["pageSize"])
        assertEquals(View.VISIBLE, activity.toolbar.tvRight.visibility)
        activity.toolbar.tvRight.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(backend.await { activity.findViewById<View?>(R.id.tv_nick) == null })
        assertNotNull(backend.called("/stat/watch/history/clean"))

        backend.reply("/stat/watch/history/get", """{"code":500,"message":"busy"}""")
        val again = Robolectric.buildActivity(WatchLiveListActivity::class.java).setup().get()
        assertTrue(backend.await { again.toolbar.tvRight.visibility == View.GONE })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
