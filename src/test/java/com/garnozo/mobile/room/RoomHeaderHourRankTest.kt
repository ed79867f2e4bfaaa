/* J37 the hour rank from the audio room's header: in a room, a tap on the header's seat-number label opens
 * the hour rank list (RoomHourRankListDialog), which shows the rows the backend's /allrank/geth5 gives;
 * its rule icon swaps it for the rule sheet (RoomHourRankRuleDialog). */
package com.garnozo.mobile.room

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.domain.RoomNavigator
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.dialog.RoomHourRankListDialog
import com.garnozo.mobile.room.dialog.RoomHourRankRuleDialog
import com.garnozo.mobile.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomHeaderHourRankTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun seatNumberOpensTheHourRank() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900005,"nick":"Ana","erbanNo":77005}}""")
        backend.reply("/allrank/geth5", """{"code":200,"data":{"countdown":0,"now":0,"rankVoList":[{"uid":900021,"nick":"Bo","distance":1200}]}}""")
        assertTrue(backend.signIn(900005, "at-5"))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RoomNavigator.enterRoom(home, 800003L, 3, "")
        val room = Robolectric.buildActivity(RoomFrameActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = room.supportFragmentManager.fragments.single() as AudioRoomDetailFragment

        (detail.getMicroView() as AudioMicroView).binding.tvSeatNumber.performClick()

        assertTrue(backend.await {
            val list = detail.childFragmentManager.fragments.filterIsInstance<RoomHourRankListDialog>().singleOrNull()
            list?.view?.let { "Bo" in texts(it) } == true
        })
        detail.childFragmentManager.fragments.filterIsInstance<RoomHourRankListDialog>().single()
            .requireView().findViewById<View>(R.id.iv_rule).performClick()
        assertTrue(backend.await { detail.childFragmentManager.fragments.any { it is RoomHourRankRuleDialog } })
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.id == R.id.tv_nick -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
