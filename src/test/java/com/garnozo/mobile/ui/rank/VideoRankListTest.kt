/* Video rankings, opened as a room's rank button opens them (the viewer's uid and the room's uid): each
 * period's page asks the backend for that room's ranking and lists its top contributor; the week/month
 * container's week page, and its month page once shown, ask for the weekly and the monthly ranking. */
package com.garnozo.mobile.ui.rank

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.MainActivity
import com.garnozo.mobile.ui.rank.activity.VideoRankListActivity
import com.garnozo.mobile.ui.rank.activity.VideoRankListStarter
import com.garnozo.mobile.ui.rank.adapter.VideoRankListAdapter
import com.garnozo.mobile.ui.rank.fragment.VideoRankContainerFragment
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
class VideoRankListTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun roomRankingAsksForTheRoom() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        backend.reply("/stat/user/rank", """{"code":200,"data":[{"ctrbUid":5,"nick":"Top fan","goldSum":90}]}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        VideoRankListStarter.open(main, 7, 800003)
        val activity = Robolectric.buildActivity(VideoRankListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val month = { activity.pageFragments[2].view?.findViewById<RecyclerView>(R.id.rv_base_list)?.adapter as VideoRankListAdapter? }
        assertTrue(backend.await { month()?.data?.size == 1 })
        assertEquals("Top fan", month()!!.data[0].topList!![0].nick)
        val request = backend.calls.first { it.path == "/stat/user/rank" && it.fields["dateType"] == "3" }
        assertEquals("800003", request.fields["roomUid"])
    }

    @Test
    fun weekAndMonthPagesAskForTheirPeriods() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        backend.reply("/stat/user/rank", """{"code":200,"data":[]}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = VideoRankContainerFragment().apply {
            arguments = Bundle().apply { putLong("uid", 7); putLong("queryUid", 800003); putInt("rankType", 1) }
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()

        val asked = { backend.calls.filter { it.path == "/stat/user/rank" && it.fields["roomUid"] == "800003" }.map { it.fields["dateType"] } }
        assertTrue(backend.await { asked().isNotEmpty() })
        // The month tab: its page loads once it is shown.
        container.binding.viewpager.currentItem = 1
        assertTrue(backend.await { asked().size >= 2 })
        assertEquals(listOf("2", "3"), asked())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
