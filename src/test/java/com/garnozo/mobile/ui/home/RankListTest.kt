/* Rank screen: opened signed in, the wealth tab shows its daily list from the backend (the top three on
 * the podium, the list going on from rank 4, a row one line) under period tabs on their own background;
 * a row tap opens that user's profile; a region picked in the region popup (from /allrank/region/list)
 * reloads the list for that region; tapping the room tab loads and shows the room list, its first three
 * on the podium; with the game entry switched on at the start, the game tab lists all its players, a row
 * one line; then on the charm tab, the hourly list shown again after the other periods keeps its podium
 * and rows, and a pull reloads it: with two entries the podium shows no third place and the list no row;
 * turned (recreated), the screen still holds one rank page. */
package com.garnozo.mobile.ui.home

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.ui.home.activity.RankActivity
import com.garnozo.mobile.ui.home.fragment.rank.RankFragment
import com.garnozo.mobile.ui.home.fragment.rank.RoomLazyItemFragment
import com.garnozo.mobile.ui.home.fragment.rank.WealthLazyItemFragment
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupItemFragment
import com.garnozo.mobile.ui.home.widget.RankListRoomView
import com.pelridor.xchat_core.Constants
import navigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RankListTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    private inline fun <reified T : Fragment> RankActivity.shownPage() =
        supportFragmentManager.fragments.flatMap { it.all() }.firstOrNull { it is T && it.isResumed } as T?

    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    private fun Fragment?.rows() = (this?.view?.find { it is RecyclerView } as RecyclerView?)?.adapter?.itemCount

    @Test
    fun rankTabsShowTheBackendLists() {
        backend.reply("/client/configure", """{"code":200,"data":{"countryVersion":1,"channelGameConf":"{\"google_play\":0}"}}""")
        RoomJobs.launch(backend)
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        val rows = (1..6).joinToString(",") { """{"uid":$it,"nick":"user$it","totalNum":${100 - it},"distance":${100 - it}}""" }
        backend.reply("/allrank/geth5", """{"code":200,"data":{"countdown":3600,"now":1,"rankVoList":[$rows]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java).putExtra("page_index", 0)
        val activity = Robolectric.buildActivity(RankActivity::class.java, intent).setup().get()

        assertTrue(backend.await { activity.shownPage<WealthLazyItemFragment>().rows() == 3 })
        val wealth = backend.called("/allrank/geth5")!!
        assertEquals("2" to "1", wealth.fields["type"] to wealth.fields["datetype"])
        val page = activity.shownPage<WealthLazyItemFragment>()!!
        assertEquals("user1", page.binding!!.rankListWealthView.binding.nickText.text.toString())
        val list = page.binding!!.recyclerView
        assertTrue(backend.await { list.childCount > 0 })
        assertEquals("4", list.getChildAt(0).findViewById<TextView>(R.id.tv_position).text.toString())
        // A row is one line: rank, avatar, nick and amount side by side.
        val row = list.getChildAt(0)
        assertTrue(listOf(R.id.tv_position, R.id.iv_avatar, R.id.tv_nick, R.id.tv_number).map { row.findViewById<View>(it) }.all { it.isShown && it.width > 0 && it.height > 0 })
        assertTrue(row.height < 80 * row.resources.displayMetrics.density)
        // The period tabs' white titles sit on the strip's own background.
        val periods = page.parentFragment!!.requireView().findViewById<ViewGroup>(R.id.magic_indicator)
        val period = (periods.getChildAt(0) as CommonNavigator).titleContainer.getChildAt(1) as TextView
        assertNotEquals(period.currentTextColor, (periods.background as ColorDrawable).color)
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
        assertTrue(backend.await { activity.shownPage<RoomLazyItemFragment>().rows() == 3 })
        assertTrue(backend.calls.any { it.path == "/allrank/geth5" && it.fields["type"] == "3" })
        val rooms = activity.shownPage<RoomLazyItemFragment>()!!.view!!.find { it is RecyclerView } as RecyclerView
        assertTrue(backend.await { rooms.childCount > 1 })
        assertEquals("user4", rooms.getChildAt(0).findViewById<TextView>(R.id.tv_nick).text.toString())
        val podium = (activity.shownPage<RoomLazyItemFragment>()!!.view!!.find { it is RankListRoomView } as RankListRoomView).binding
        assertTrue(listOf(podium.marqueeText1, podium.marqueeText3).all { it.isShown && it.width > 0 })
        assertEquals("user1" to "user3", podium.marqueeText1.text.toString() to podium.marqueeText3.text.toString())

        // The game tab (fourth) lists all six players, a row one line: rank, avatar, nick and amount side by side.
        strip.titleContainer.getChildAt(3).performClick()
        assertTrue(backend.await { activity.shownPage<GameListGroupItemFragment>().rows() == 6 })
        val games = activity.shownPage<GameListGroupItemFragment>()!!.view!!.find { it is RecyclerView } as RecyclerView
        assertTrue(backend.await { games.childCount > 1 })
        val game = games.getChildAt(0)
        assertEquals("user1", game.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertTrue(listOf(R.id.iv_ranking, R.id.iv_avatar, R.id.tv_nick, R.id.tv_gold_number).map { game.findViewById<View>(it) }.all { it.isShown && it.width > 0 && it.height > 0 })
        assertTrue(game.height < 80 * game.resources.displayMetrics.density)

        // On the charm tab, Hourly -> Daily -> Weekly -> Totally -> Hourly: the hourly podium and rows from 4 show again, and a pull reloads them (two entries: no third place, no row).
        strip.titleContainer.getChildAt(1).performClick()
        assertTrue(backend.await { activity.shownPage<WealthLazyItemFragment>()?.listUiModel?.rankType == 1 })
        val charm = activity.shownPage<WealthLazyItemFragment>()!!
        val charmPeriods = (charm.parentFragment!!.requireView().findViewById<ViewGroup>(R.id.magic_indicator).getChildAt(0) as CommonNavigator).titleContainer
        for ((tab, day) in listOf(1 to 1, 2 to 2, 3 to 3, 0 to 7)) charmPeriods.getChildAt(tab).let {
            assertTrue(it.isShown && it.width > 0)
            it.performClick()
            assertTrue(backend.await { activity.shownPage<WealthLazyItemFragment>()?.listUiModel?.rankDayType == day })
        }
        assertTrue(backend.await { charm.binding!!.recyclerView.childCount > 1 && charm.binding!!.rankListWealthView.binding.nickText.text.toString() == "user1" })
        backend.reply("/allrank/geth5", """{"code":200,"data":{"countdown":3600,"now":1,"rankVoList":[${rows.split(",{").take(2).joinToString(",{")}]}}""")
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(charm.binding!!.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(backend.await { charm.binding!!.recyclerView.childCount == 0 && !charm.binding!!.rankListWealthView.binding.footerText.isShown })
    }

    @Test
    fun rotatedRankScreenKeepsOneRankPage() {
        RoomJobs.launch(backend)
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        backend.reply("/allrank/geth5", """{"code":200,"data":{"countdown":3600,"now":1,"rankVoList":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java).putExtra("page_index", 0)
        val state = Bundle()
        Robolectric.buildActivity(RankActivity::class.java, intent).setup().saveInstanceState(state).pause().stop().destroy()
        val turned = Robolectric.buildActivity(RankActivity::class.java, intent).setup(state).get()
        assertEquals(1, turned.supportFragmentManager.fragments.count { it is RankFragment })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
