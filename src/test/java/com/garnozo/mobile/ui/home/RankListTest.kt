/* Rank screen: opened signed in, the wealth tab shows its daily list from the backend (the top three on
 * the podium, the list going on from rank 4); a row tap opens that user's profile; a region picked in the region
 * popup (from /allrank/region/list) reloads the list for that region; tapping the room tab loads and shows
 * the room list. */
package com.garnozo.mobile.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.activity.RankActivity
import com.garnozo.mobile.ui.home.fragment.rank.RankFragment
import com.garnozo.mobile.ui.home.fragment.rank.RoomLazyItemFragment
import com.garnozo.mobile.ui.home.fragment.rank.WealthLazyItemFragment
import com.pelridor.xchat_core.Constants
import navigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import razerdp.basepopup.BasePopupWindow

// A phone's height: the wealth page's podium (three rows a place) leaves the list no room on the default 470dp.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class RankListTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    private inline fun <reified T : Fragment> RankActivity.shownPage() =
        supportFragmentManager.fragments.flatMap { it.all() }.firstOrNull { it is T && it.isResumed } as T?

    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    private fun Fragment?.rows() = (this?.view?.find { it is RecyclerView } as RecyclerView?)?.adapter?.itemCount

    @Test
    fun rankTabsShowTheBackendLists() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        val rows = (1..5).joinToString(",") { """{"uid":$it,"nick":"user$it","totalNum":${100 - it}}""" }
        backend.reply("/allrank/geth5", """{"code":200,"data":{"countdown":3600,"now":1,"rankVoList":[$rows]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java).putExtra("page_index", 0)
        val activity = Robolectric.buildActivity(RankActivity::class.java, intent).setup().get()

        assertTrue(backend.await { activity.shownPage<WealthLazyItemFragment>().rows() == 2 })
        val wealth = backend.called("/allrank/geth5")!!
        assertEquals("2" to "1", wealth.fields["type"] to wealth.fields["datetype"])
        val page = activity.shownPage<WealthLazyItemFragment>()!!
        assertEquals("user1", page.binding!!.rankListWealthView.binding.nickText.text.toString())
        val list = page.binding!!.recyclerView
        assertTrue(backend.await { list.childCount > 0 })
        assertEquals("4", list.getChildAt(0).findViewById<TextView>(R.id.tv_position).text.toString())
        list.getChildAt(0).performClick()
        assertEquals(4L, shadowOf(activity).nextStartedActivity.getLongExtra("USER_ID", 0L))

        val region = page.binding!!.rankListWealthView.binding.medalLayout
        assertTrue(region.isShown && region.width > 0 && region.height > 0)
        region.performClick()
        val rankFragment = activity.supportFragmentManager.fragments.first { it is RankFragment } as RankFragment
        assertTrue(backend.await { Constants.rankAreaList != null })
        val regions = (rankFragment.rankAreaPopup as BasePopupWindow).contentView.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(backend.await { regions.childCount == 3 })
        regions.getChildAt(1).performClick()
        assertTrue(backend.await { backend.calls.any { it.path == "/allrank/geth5" && it.fields["type"] == "2" && it.fields["rankRegion"] == "2" } })

        // The room tab (third) of the rank screen's tab strip.
        val strip = rankFragment.view!!.findViewById<ViewGroup>(R.id.magic_indicator).getChildAt(0) as CommonNavigator
        strip.titleContainer.getChildAt(2).performClick()
        assertTrue(backend.await { activity.shownPage<RoomLazyItemFragment>().rows() == 2 })
        assertTrue(backend.calls.any { it.path == "/allrank/geth5" && it.fields["type"] == "3" })
        val rooms = activity.shownPage<RoomLazyItemFragment>()!!.view!!.find { it is RecyclerView } as RecyclerView
        assertTrue(backend.await { rooms.childCount > 1 })
        assertEquals("user4", rooms.getChildAt(0).findViewById<TextView>(R.id.tv_nick).text.toString())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
