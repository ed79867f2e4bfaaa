/* Lucky-gift board: a row of the rank tab is one short line, lower than the list; the rewards tab asks the
 * backend for the gold rewards board and shows its top three; a pull on the list reloads it and the refresh
 * spinner stops once the reply is in. */
package com.garnozo.mobile.ui.rank

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftActivity
import com.garnozo.mobile.ui.rank.fragment.RankLuckyGiftRankFragment
import com.garnozo.mobile.ui.rank.fragment.RankLuckyGiftRewardFragment
import com.garnozo.mobile.ui.rank.widget.person.PersonRankLuckyGoldsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LuckyGiftBoardTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    private fun View.texts(): List<String> =
        listOfNotNull((this as? TextView)?.text?.toString()) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList())

    /** A finger drawn down the list from its top, as a pull to refresh. */
    private fun View.pull() {
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = dispatchTouchEvent(MotionEvent.obtain(t, t, action, width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 10f + it * 80) }
        touch(MotionEvent.ACTION_UP, 810f)
    }

    @Test
    fun rankRowsFitAndRewardsTabShowsTheTopThreeAndPullReloads() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        backend.reply("/allrank/geth5", """{"code":200,"data":{"rankVoList":[{"uid":2,"nick":"Kim","itemType":10,"distance":4600},{"uid":3,"nick":"Bo","itemType":10}]}}""")
        backend.reply("/allrank/region/history", """{"code":200,"data":{"globalTop3":[{"uid":1,"nick":"Lu","erbanNo":11}]}}""")
        val activity = Robolectric.buildActivity(RankLuckyGiftActivity::class.java).setup().get()
        val ranks = activity.supportFragmentManager.fragments.filterIsInstance<RankLuckyGiftRankFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(backend.await { ranks.childCount > 0 && ranks.getChildAt(0).height < ranks.height })
        assertTrue("4.6k" in ranks.texts())
        activity.findViewById<View>(R.id.btn_rewards).performClick()
        val rewards = { activity.supportFragmentManager.fragments.filterIsInstance<RankLuckyGiftRewardFragment>().firstOrNull() }

        assertTrue(backend.await { "Lu" in (rewards()?.view?.texts() ?: emptyList()) })
        assertEquals("10", backend.called("/allrank/region/history")!!.fields["type"])
        val refresh = rewards()!!.binding!!.refreshLayout
        refresh.pull()
        assertTrue(refresh.isRefreshing)
        // The layout hands a pull to its listener when its spinner's view animation ends, which Robolectric never ends.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(backend.await { backend.calls.count { it.path == "/allrank/region/history" } == 2 && !refresh.isRefreshing })
    }

    @Test
    fun ownGoldRowShowsTheDistanceOnceItDropsFromFirstPlace() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        backend.reply("/allrank/geth5", """{"code":200,"data":{"rankVoList":[{"uid":7,"nick":"Me","itemType":10}],"me":{"uid":7,"nick":"Me","seqNo":1}}}""")
        val activity = Robolectric.buildActivity(RankLuckyGiftActivity::class.java).setup().get()
        val mine = activity.findViewById<PersonRankLuckyGoldsView>(R.id.person_rank_lucky_golds_view).luckyGoldsBinding
        assertTrue(backend.await { mine.tvRank.text.toString() == "1" })
        assertEquals(View.GONE, mine.tvDistance.visibility)
        backend.reply("/allrank/geth5", """{"code":200,"data":{"rankVoList":[{"uid":2,"nick":"Kim","itemType":10}],"me":{"uid":7,"nick":"Me","seqNo":2,"distance":4600}}}""")
        val refresh = activity.supportFragmentManager.fragments.filterIsInstance<RankLuckyGiftRankFragment>().single().requireView() as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(backend.await { mine.tvRank.text.toString() == "2" })
        assertEquals("4.6k", mine.tvDistance.text.toString())
        assertEquals(View.VISIBLE, mine.tvDistance.visibility)
        assertEquals(View.VISIBLE, mine.ivDistanceIcon.visibility)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
