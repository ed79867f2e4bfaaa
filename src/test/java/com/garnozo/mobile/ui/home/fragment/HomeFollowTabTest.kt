/* Home's Follow tab: followed live rooms, then the recommended rooms under their title, then the offline
 * followed users, each a short row with the user's nick. */
package com.garnozo.mobile.ui.home.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeFollowTabTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    private fun room(uid: Int, nick: String) = """{"uid":$uid,"roomId":${uid + 100},"type":6,"title":"Room $nick","nick":"$nick","countrySimpleInfo":{}}"""

    @Test
    fun offlineRowsAreShortAndRecommendedRoomsShow() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7506, "tok"))
        backend.reply("/room/attention/v4/getRoomAttentionByUid", """{"code":200,"data":{"attentions":[${room(31, "Bo")},${room(32, "Kim")}],
            "roomAttentionRecList":[${room(33, "Lea")},${room(34, "Mia")}],"offLineAttentions":[${room(35, "Ola")},${room(36, "Noa")}]}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = activity.window.decorView.run { val found = ArrayList<View>(); findViewsWithText(found, activity.getString(R.string.main_attention), View.FIND_VIEWS_WITH_TEXT); found.first() }
        generateSequence(tab) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val page = { activity.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<HomeLiveAttentionFragment>().first() }
        assertTrue(backend.await { page().adapter.data.size >= 8 && page().recyclerView.findViewHolderForAdapterPosition(4) != null })
        val list = page().recyclerView
        // The recommended rooms (3, 4) come into view under their title (2).
        assertTrue(list.findViewHolderForAdapterPosition(4)!!.itemView.top < list.height)
        list.scrollToPosition(7)
        assertTrue(backend.await { list.findViewHolderForAdapterPosition(7) != null })
        val row = list.findViewHolderForAdapterPosition(7)!!.itemView
        assertEquals("Noa", row.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertTrue(row.height < 120 * activity.resources.displayMetrics.density)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
