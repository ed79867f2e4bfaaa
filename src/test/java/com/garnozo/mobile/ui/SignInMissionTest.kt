/* Daily sign-in: for a signed-in user the main screen asks /mcoin/v1/getCheckInMissions and shows the
 * missions dialog with one cell a day; its sign-in button claims the day through /mcoin/v1/gainDailyMcoin,
 * and the reward dialog follows. Its close button closes it and claims nothing. */
package com.garnozo.mobile.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.ui.home.dialog.SignInMissionDialog
import com.garnozo.mobile.ui.home.dialog.SignInRewardDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SignInMissionTest {
    private val backend = LocalBackend().repliesOnMainThread().reply("/mcoin/v1/getCheckInMissions", """{"code":200,"data":{"canReceiveAwardNum":1,"checkInMissions":[
            {"missionId":1,"missionName":"Day 1","mcoinAmount":50,"missionStatus":1},
            {"missionId":2,"missionName":"Day 2","mcoinAmount":80,"missionStatus":0}]}}""")

    @After
    fun tearDown() = backend.close()

    @Test
    fun missionsDialogClaimsTheDay() {
        backend.reply("/mcoin/v1/gainDailyMcoin", """{"code":200,"data":{"freebiesType":0,"mcoinNum":80}}""")
        assertTrue(backend.signIn(900011, "at-11"))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        assertTrue(backend.await { fm.fragments.any { it is SignInMissionDialog && it.view != null } })
        val dialog = fm.fragments.first { it is SignInMissionDialog }
        assertEquals(2, dialog.requireView().findViewById<RecyclerView>(R.id.rv_mission).adapter!!.itemCount)
        dialog.requireView().findViewById<View>(R.id.dtv_confirm).performClick()
        assertTrue(backend.await { fm.fragments.any { it is SignInRewardDialog } })
        assertTrue(backend.called("/mcoin/v1/gainDailyMcoin") != null)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun closeButtonClosesTheDialog() {
        assertTrue(backend.signIn(900011, "at-11"))
        val fm = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager
        assertTrue(backend.await { fm.fragments.any { it is SignInMissionDialog && it.view != null } })
        val close = fm.fragments.first { it is SignInMissionDialog }.requireView().findViewById<View>(R.id.iv_close)
        assertTrue(backend.await { close.isShown && close.width > 0 })
        RoomJobs.tap(close)
        assertTrue(backend.await { fm.fragments.none { it is SignInMissionDialog } })
        assertNull(backend.called("/mcoin/v1/gainDailyMcoin"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
