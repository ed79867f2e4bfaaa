/* The hour rank from the audio room's header: in a room, a tap on the header's seat-number label opens
 * the hour rank list (RoomHourRankListDialog), which shows the rows the backend's /allrank/geth5 gives;
 * its rule icon swaps it for the rule sheet (RoomHourRankRuleDialog). */
package com.garnozo.mobile.room

import android.graphics.Rect
import android.os.Looper
import android.view.View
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
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun seatNumberOpensTheHourRank() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900005,"nick":"Ana","erbanNo":77005}}""")
        backend.reply("/allrank/geth5", """{"code":200,"data":{"countdown":0,"now":0,"rankVoList":[{"uid":900021,"nick":"Bo","distance":1200},{"uid":900022,"nick":"Cy","distance":900}]}}""")
        val detail = RoomJobs.detail(RoomJobs.enter(backend, 900005, 900002, 3)) as AudioRoomDetailFragment

        (detail.getMicroView() as AudioMicroView).binding.tvSeatNumber.performClick()

        assertTrue(backend.await {
            val list = detail.childFragmentManager.fragments.filterIsInstance<RoomHourRankListDialog>().singleOrNull()
            list?.view?.let { texts(it).map { n -> n.text.toString() } == listOf("Bo", "Cy") } == true
        })
        // Both rows lie wholly within the list a user sees.
        val rows = texts(detail.childFragmentManager.fragments.filterIsInstance<RoomHourRankListDialog>().single().requireView())
        assertTrue(rows.all { Rect().let { r -> it.getGlobalVisibleRect(r) && r.height() == it.height } })
        detail.childFragmentManager.fragments.filterIsInstance<RoomHourRankListDialog>().single()
            .requireView().findViewById<View>(R.id.iv_rule).performClick()
        assertTrue(backend.await {
            detail.childFragmentManager.fragments.filterIsInstance<RoomHourRankRuleDialog>().singleOrNull()?.view
                ?.let { views(it).any { v -> v.text.toString() == v.context.getString(R.string.room_hour_rank_rule) } } == true
        })
    }

    private fun texts(view: View): List<TextView> = RoomJobs.views(view, TextView::class.java).filter { it.id == R.id.tv_nick }

    private fun views(view: View): List<TextView> = RoomJobs.views(view, TextView::class.java)

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
