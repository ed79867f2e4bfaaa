/* Lucky bags: with the app started from its launcher, entering a room asks /room/lucky/bag/get; the bag it
 * gives floats over the room, where the Events entry still opens the events center; with the seats shown, a
 * finger on the room's events float opens the first event's page and one on the mission float beside the bag
 * opens the mission page; a tap on the bag's middle offers it, Open sends /room/lucky/bag/grab and the gold
 * received shows in the bag's detail, whose record link opens RoomValnoToRecordActivity. */
package com.garnozo.mobile.room.dialog.packet

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomJobs
import com.garnozo.mobile.room.avroom.activity.redpackage.RoomValnoToRecordActivity
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity
import com.garnozo.mobile.ui.web.dialog.WebViewStatusDialog
import com.pelridor.xchat_core.constant.BaseWebUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LuckyBagGrabTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the seats sized by their labels as a device draws them
    fun floatingBagIsGrabbed() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900005,"nick":"Ana","erbanNo":77005}}""")
        backend.reply("/room/lucky/bag/get", """{"code":200,"data":{"luckyBagsId":31,"nick":"Bo","totalGold":500,"remainSecond":0}}""")
        backend.reply("/room/lucky/bag/grab", """{"code":200,"data":25}""")
        RoomJobs.launch(backend)
        val room = RoomJobs.enter(backend, 900005, 900002, 3)
        val detail = RoomJobs.detail(room)
        assertTrue(backend.await { detail.getValnoToFloatView()?.valnoToInfo?.luckyBagsId == 31L })
        assertTrue(backend.await { room.findViewById<View>(R.id.view_stub_room_mission_float_content)?.isShown == true })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the Events entry takes taps half a second after it is made
        RoomJobs.tap(room.findViewById(R.id.liveEventsEntryView))
        val started = generateSequence { shadowOf(room).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(EventsCenterActivity::class.java.name in started)
        val events = { room.findViewById<View?>(R.id.floatLiveEventBanner_content) }
        val seats = room.findViewById<View>(R.id.micro_container)
        assertTrue(backend.await { RoomJobs.views(seats, AudioMicItemView::class.java).size == 8 && !seats.isLayoutRequested &&
            events()?.let { it.isShown && it.width > 0 } == true })
        RoomJobs.tap(events()!!)
        assertEquals(BaseWebUrl.LIVE_EVENT_DETAILS + 700001, shadowOf(room).nextStartedActivity?.getStringExtra("url"))
        RoomJobs.tap(room.findViewById(R.id.view_stub_room_mission_float_content))
        val mission = { detail.childFragmentManager.fragments.filterIsInstance<WebViewStatusDialog>().singleOrNull() }
        assertTrue(backend.await { mission() != null })
        mission()!!.dismissNow()
        assertTrue(detail.valnoToReceiveDialog?.view == null)
        RoomJobs.tap(detail.getValnoToFloatView()!!)
        assertTrue(backend.await { detail.valnoToReceiveDialog?.view != null })
        detail.valnoToReceiveDialog!!.requireView().findViewById<TextView>(R.id.tv_open).performClick()

        var shown: ValnoToReceiveDetailDialog? = null
        assertTrue(backend.await {
            shown = detail.childFragmentManager.fragments.filterIsInstance<ValnoToReceiveDetailDialog>().singleOrNull()
            shown?.view?.findViewById<TextView>(R.id.tv_gold)?.text == "25"
        })
        assertEquals("31", backend.called("/room/lucky/bag/grab")!!.fields["luckyBagsId"])
        shown!!.requireView().findViewById<TextView>(R.id.tv_receive_detail).performClick()
        assertEquals(RoomValnoToRecordActivity::class.java.name, shadowOf(room).nextStartedActivity?.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
