/* Game room: a user taps a game room's card (type 7); the room screen enters it over the room socket (the
 * game room joins through IMNetEaseManager.joinAvRoom) and shows the game room screen with the room's info. On a
 * 360x640 phone the game page keeps its 240 dp under the header, and the chat under the seats shows its tabs and
 * three whole lines another user sends. With three guests seated, whose tiles float in the room's end column, a
 * finger on the middle of the room's lucky bag offers the bag (giver, gold, Open), no card. The first Back asks to
 * leave (the gift panel was never opened), and its exit row closes the room. */
package com.garnozo.mobile.room

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.fragment.video.RoomGameDetailFragment
import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView
import com.garnozo.mobile.room.dialog.RoomUserInfoDialog
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppClassesTestRunner::class) // the chat's lines reach the app's kotlin.* helpers
@Config(qualifiers = "w360dp-h640dp")
class GameRoomEnterTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lines sized by their text as a device draws it
    fun gameRoomCardOpensTheGameRoom() {
        backend.reply("/room/lucky/bag/get", """{"code":200,"data":{"luckyBagsId":31,"nick":"Bo","totalGold":500,"remainSecond":0}}""")
        val room = RoomJobs.enter(backend, 900001, 900004, 7)

        assertTrue(RoomJobs.detail(room) is RoomGameDetailFragment)
        assertEquals("Ludo Night", AvRoomDataManager.get().roomInfo.title)
        val kim = RoomJobs.Guest(900003, 900004)
        for (i in 1..3) kim.send("sendTextReport", """{"room_id":"800003","uid":"900003","content":"line $i"}""")
        val seats = room.findViewById<View>(R.id.micro_container)
        val tabs = room.findViewById<View>(R.id.message_indicator)
        val list = { RoomJobs.views(room.window.decorView, RecyclerView::class.java).firstOrNull { it.adapter is MessageAdapter && it.isShown } }
        val whole = { text: String -> list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.any { row ->
            row.top >= 0 && row.bottom <= l.height && RoomJobs.views(row, TextView::class.java).any { it.text.endsWith(text) } } } == true }
        assertTrue(backend.await { (1..3).all { whole("line $it") } && !tabs.rootView.isLayoutRequested })
        assertTrue(tabs.isShown && tabs.height > 0 && room.findViewById<View>(R.id.message_view).top >= seats.bottom)
        assertTrue(seats.top - room.findViewById<View>(R.id.iv_mission).bottom >= 240 * room.resources.displayMetrics.density)
        val others = listOf(900002L to 1, 900005L to 0).map { (uid, seat) -> RoomJobs.Guest(uid, 900004).also { it.send("updateQueue", """{"room_id":"800003","uid":$uid,"position":$seat}""") } }
        kim.send("updateQueue", """{"room_id":"800003","uid":900003,"position":2}""")
        val detail = RoomJobs.detail(room)
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, VideoGuestMicroView::class.java).size == 3 && detail.getValnoToFloatView()?.valnoToInfo?.luckyBagsId == 31L })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tiles slide into their places
        RoomJobs.tap(detail.getValnoToFloatView()!!)
        assertTrue(backend.await { detail.valnoToReceiveDialog?.view != null })
        val offer = detail.valnoToReceiveDialog!!.requireView()
        assertEquals(listOf("Bo", "500", true), listOf(offer.findViewById<TextView>(R.id.tv_nick).text.toString(), offer.findViewById<TextView>(R.id.tv_gold).text.toString(), offer.findViewById<View>(R.id.tv_open).isShown))
        assertTrue(detail.childFragmentManager.fragments.none { it is RoomUserInfoDialog })
        detail.valnoToReceiveDialog!!.dismissNow()
        (others + kim).forEach { it.closeBlocking() }

        room.onBackPressed()
        val exit = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { menu ->
            RoomJobs.views(menu, TextView::class.java).firstOrNull { it.text == room.getString(R.string.exit_the_room) } } }
        assertTrue(backend.await { exit() != null })
        exit()!!.performClick()
        assertTrue(room.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
