/* Game center (page code 10): the games and the recommended games from the backend fill the grid and the
 * header's recommend banner, the one header on the screen at the grid's top; tapping a game card opens that
 * game (a web game opens its page). */
package com.garnozo.mobile.ui.game_center

import android.view.View
import android.view.ViewGroup
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.manager.PageJumper
import com.garnozo.mobile.ui.MainActivity
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.pelridor.xchat_core.UriProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GameCenterTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun tappedGameCardOpensTheGame() {
        backend.repliesOnMainThread()
        assertTrue(backend.signIn(7, "tok"))
        val game = """{"gameMark":"3","nameUs":"Ludo","isRecommend":1,"showType":3,"skipUrl":"${UriProvider.JAVA_WEB_URL}/ludo"}"""
        val games = """$game,{"gameMark":"4","nameUs":"Domino","isRecommend":1,"showType":3,"skipUrl":"${UriProvider.JAVA_WEB_URL}/domino"}"""
        backend.reply("/client/game/config", """{"code":200,"data":{"gameConfigs":[$games]}}""")
            .reply("/client/game/config/V2", """{"code":200,"data":{"gameConfigs":[$games]}}""")
            .reply("/explore/gameInfo", """{"code":200,"data":{"roomId":55,"bannerList":[]}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PageJumper.jumpTo(main, 10)
        val center = Robolectric.buildActivity(GameCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        assertTrue(backend.await { center.headerBinding.recommendBanner.getCount() > 0 && backend.called("/explore/gameInfo") != null })
        val grid = center.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        val headers = center.window.decorView.all().filter { it.id == R.id.tv_recommend && it.isShown }
        assertEquals(listOf(center.headerBinding.root.findViewById<View>(R.id.tv_recommend)), headers)
        assertEquals(center.findViewById<View>(R.id.bg_top).bottom, grid.top)
        grid.scrollToPosition(1)
        assertTrue(backend.await { grid.findViewHolderForAdapterPosition(1) != null })
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val web = shadowOf(center).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name to "${UriProvider.JAVA_WEB_URL}/ludo", web.component!!.className to web.getStringExtra("url"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
