/* Main screen: on a day already signed in (no sign-in popup) it opens on the home lives page; each bottom
 * tab shows its page and hides the one shown before; an "index" extra (pushes, other screens) opens the main
 * screen on that tab; the rank icon of the home lives page opens the rank screen. */
package com.garnozo.mobile.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.ui.home.activity.RankActivity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val backend = LocalBackend().reply("/mcoin/v1/getCheckInMissions", """{"code":200,"data":{"checkInMissions":[]}}""")

    /** The Party tab's room cards ask for a frame on every frame; paused, frames follow the test's clock. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = backend.close()

    private fun MainActivity.shown() = supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag }

    @Test
    fun tabsSwitchTheShownPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("HomeLiveFragment"), activity.shown())
        activity.findViewById<View>(R.id.main_me_tab).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("MineFragmentV2"), activity.shown())
        activity.findViewById<View>(R.id.main_home_tab).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("AudioLiveFragment"), activity.shown())
        activity.findViewById<View>(R.id.main_discover_tab).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("Discover[DiscoverFragment]"), activity.shown())
    }

    @Test
    fun homeRankIconOpensTheRankScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val icon = activity.supportFragmentManager.findFragmentByTag("HomeLiveFragment")!!.requireView().findViewById<View>(R.id.iv_rank_list)
        RoomJobs.tap(icon)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(RankActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun indexExtraOpensThatTab() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("MineFragmentV2"), activity.shown())
        assertNull(activity.supportFragmentManager.findFragmentByTag("HomeLiveFragment"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
