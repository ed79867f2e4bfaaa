/* Discover tab: the popular strip fills from the backend's discover and fame tops (a new list's tops replace
 * those a row shows), the broadcast banner from the explore info (a tapped page opens the broadcasts of its
 * type), the game entry switched on by the client configuration opens the game center, and a tapped room of
 * the grid is entered. */
package com.garnozo.mobile.ui.discover.fragment

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.room.RoomFrameActivity
import com.garnozo.mobile.ui.MainActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity
import com.garnozo.mobile.ui.discover.bean.DiscoverPopularItem
import com.garnozo.mobile.ui.game_center.GameCenterActivity
import discover.BroadcastAdapter
import discover.PopularAdapter
import discover.PopularBannerViewHolder
import com.pelridor.xchat_core.rank.RankItemInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private val backend = LocalBackend()

    /** The popular strip scrolls itself on every frame; unpaused, Robolectric moves its clock on each frame and the
     * looper never runs dry. Paused, frames follow the test's clock. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun discoverShowsPopularBroadcastsAndRooms() {
        // From the launcher: the start-up reads the client configuration, which switches the game entry on.
        backend.reply("/client/configure", """{"code":200,"data":{"countryVersion":1,"channelGameConf":"{\"google_play\":0}"}}""")
        RoomJobs.launch(backend)
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        backend.reply("/home/v1/discovery", """{"code":200,"data":{"luckyGoldTop3":[{"uid":1,"nick":"Lu"}]}}""")
        backend.reply("/home/fame", """{"code":200,"data":{"sendYearTop3":[{"uid":2,"nick":"Fa"}]}}""")
        backend.reply("/explore/info", """{"code":200,"data":{"fullBannerList":[{"recordType":3,"uid":3,"nick":"Bo","giftName":"Rose"},{"recordType":1,"uid":4,"nick":"Cy","giftName":"Lily"}]}}""")
        backend.reply("/explore/recommendedAnchor", """{"code":200,"data":[{"uid":800003,"type":3,"title":"Tea","countrySimpleInfo":{}}]}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.main_discover_tab).performClick()
        val discover = { activity.supportFragmentManager.findFragmentByTag("Discover[DiscoverFragment]") as DiscoverFragment? }

        assertTrue(backend.await { discover()?.headerBinding != null })
        val header = discover()!!.headerBinding!!
        assertTrue(backend.await { header.rvPopular.childCount > 0 && header.broadcast.data.size == 2 })
        assertEquals(listOf(1, 2), (header.rvPopular.adapter as PopularAdapter).data.map { it.type })
        assertEquals(activity.getString(R.string.discover_rank), header.rvPopular.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())

        // The broadcast banner draws its first page; a tap on it opens the broadcasts of that page's type.
        val pages = header.broadcast.getChildAt(0) as ViewPager2
        assertEquals(2, (pages.adapter as BroadcastAdapter).items.size)
        // A tap finds its page once the pager has laid out its pages.
        assertTrue(backend.await { (pages.getChildAt(0) as RecyclerView).run { childCount > 0 && !hasPendingAdapterUpdates() } })
        val page = (pages.getChildAt(0) as ViewGroup).getChildAt(0)
        assertEquals("Bo", page.findViewById<TextView>(R.id.tv_left_nick).text.toString())
        header.broadcast.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        header.broadcast.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val broadcasts = shadowOf(activity).nextStartedActivity
        assertEquals(BroadCastActivity::class.java.name, broadcasts?.component?.className)
        assertEquals(3, broadcasts.getIntExtra("recordType", 0))

        val game = header.layoutGameCenter.root
        assertTrue(backend.await { game.isShown && game.width > 0 && game.height > 0 })
        assertEquals(activity.getString(R.string.game_center), (game.getChildAt(0) as TextView).text.toString())
        game.performClick()
        assertEquals(GameCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        val grid = discover()!!.binding!!.rvContent
        assertTrue(backend.await { grid.adapter!!.itemCount == 2 })
        grid.scrollToPosition(1)
        assertTrue(backend.await { grid.findViewHolderForAdapterPosition(1) != null })
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(RoomFrameActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun popularRowShowsTheTopsOfANewList() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popular = PopularAdapter(activity)
        val strip = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = popular
        }
        activity.setContentView(strip)
        val fame = { nick: String ->
            DiscoverPopularItem(DiscoverPopularItem.TYPE_FAME, DiscoverPopularItem.ITEM_TYPE_NORMAL, listOf(listOf(RankItemInfo().apply { this.nick = nick })))
        }
        val shown = { (strip.findViewHolderForAdapterPosition(0) as PopularBannerViewHolder?)?.binding?.bannerPager?.data?.firstOrNull()?.firstOrNull()?.nick }

        popular.differ.submitList(listOf(fame("Fa")))
        assertTrue(backend.await { shown() == "Fa" })
        // A refresh brings the same section with another top user.
        popular.differ.submitList(listOf(fame("Lu")))
        assertTrue(backend.await { shown() == "Lu" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
