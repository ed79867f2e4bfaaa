/* J33 lucky bags: entering a room asks /room/lucky/bag/get; the bag it gives floats over the room, a tap on
 * it offers the bag, Open sends /room/lucky/bag/grab and the gold received shows in the bag's detail,
 * whose record link opens RoomValnoToRecordActivity. */
package com.garnozo.mobile.room.dialog.packet

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.model.domain.RoomNavigator
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomFrameActivity
import com.garnozo.mobile.room.avroom.activity.redpackage.RoomValnoToRecordActivity
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RoomInfo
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
class LuckyBagGrabTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun floatingBagIsGrabbed() {
        backend.reply("/user/v3/get", """{"code":200,"data":{"uid":900005,"nick":"Ana","erbanNo":77005}}""")
        backend.reply("/room/lucky/bag/get", """{"code":200,"data":{"luckyBagsId":31,"nick":"Bo","totalGold":500,"remainSecond":0}}""")
        backend.reply("/room/lucky/bag/grab", """{"code":200,"data":25}""")
        assertTrue(backend.signIn(900005, "at-5"))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RoomNavigator.enterRoom(home, 800003L, 3, "")
        AvRoomDataManager.get().roomInfo = RoomInfo().apply {
            uid = 800003; roomId = 5003; type = 3; roomRocketTime = "0"; roomRocketGrade = "0"; roomRocketWater = "0"; roomBlastGrade = "0"
        }
        val room = Robolectric.buildActivity(RoomFrameActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = room.supportFragmentManager.fragments.single() as AudioRoomDetailFragment
        assertTrue(backend.await { detail.getValnoToFloatView()?.valnoToInfo?.luckyBagsId == 31L })

        val float = detail.getValnoToFloatView()!!
        val now = SystemClock.uptimeMillis()
        float.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        float.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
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
