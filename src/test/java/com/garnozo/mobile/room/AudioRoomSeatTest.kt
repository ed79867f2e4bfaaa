/* Audio room seats: a listener in an audio room taps an empty seat; the seat request goes over the room
 * socket, the seat notice comes back, the user is on that seat, which shows their nick, and speaks (broadcaster);
 * a finger on the bar's mic closes the mic and its icon, a second one opens both;
 * a tap on the owner's seat opens the owner's card, whose Gift opens the gift panel naming the owner.
 * The room's owner taps the last empty seat, seat 8, with the room's lucky bag floating, and picks Mute mic, then
 * Lock mic in its menu; the seat shows muted, then locked, and Unmute mic and Unlock mic open it again. */
package com.garnozo.mobile.room

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.dialog.RoomUserInfoDialog
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AudioRoomSeatTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun emptySeatTapSeatsTheListener() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = RoomJobs.enter(backend, 900001, 900002, 3)

        // The seats are laid out with the next frames.
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).isNotEmpty() })
        RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).first().findViewById<View>(R.id.up_image).performClick()

        assertTrue(backend.await { AvRoomDataManager.get().isOnMic(900001L) })
        assertEquals("900001", backend.socket.requests.last { it["route"].asString == "updateQueue" }["req_data"].asJsonObject["uid"].asString)
        assertFalse(RtcEngineManager.get().isAudienceRole())
        // The taken seat is redrawn with the user's nick.
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).first().findViewById<TextView>(R.id.nick).text.toString() == "Ana" })
        // Moving to the last seat redraws every seat: the last one shows the user, the first one is empty again.
        val seats = RoomJobs.views(room.window.decorView, AudioMicItemView::class.java)
        seats.last().findViewById<View>(R.id.up_image).performClick()
        assertTrue(backend.await { seats.last().findViewById<TextView>(R.id.nick).text.toString() == "Ana" && seats.first().findViewById<TextView>(R.id.nick).text.toString() == "1" })
        // A finger on the bar's mic closes the user's mic and its icon shows it closed; a second finger opens both again.
        val mic = room.findViewById<ImageView>(R.id.icon_room_open_mic)
        assertTrue(backend.await { mic.isShown && mic.width > 0 && shadowOf(mic.drawable).createdFromResId == R.drawable.icon_room_open_mic })
        RoomJobs.tap(mic)
        assertTrue(backend.await { RtcEngineManager.get().isMute() && shadowOf(mic.drawable).createdFromResId == R.mipmap.icon_room_close_mic })
        val later = System.currentTimeMillis() + 600 // the button takes one finger per half second
        backend.await { System.currentTimeMillis() > later }
        RoomJobs.tap(mic)
        assertTrue(backend.await { !RtcEngineManager.get().isMute() && shadowOf(mic.drawable).createdFromResId == R.drawable.icon_room_open_mic })
        RoomJobs.tap(RoomJobs.views(room.window.decorView, AudioMicroView::class.java).single().findViewById<View>(R.id.iv_avatar).also { assertTrue(it.isShown && it.width > 0) })
        assertTrue(backend.await { RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<RoomUserInfoDialog>().singleOrNull()?.userInfo?.nick == "Bo" })
        // The card's Gift opens the gift panel, which names Bo as the target.
        RoomJobs.tap(RoomJobs.detail(room).childFragmentManager.fragments.filterIsInstance<RoomUserInfoDialog>().single().requireView().findViewById<View>(R.id.tv_gift).also { assertTrue(backend.await { it.isShown && it.width > 0 }) })
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, GiftPagerSelector::class.java).single().findViewById<TextView>(R.id.gift_man_text).text.toString() == "Bo" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the seats sized by their text as a device draws it
    fun ownerMutesAndLocksASeat() {
        val room = RoomJobs.enter(backend, 900002, 900002, 3)
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).size == 8 && RoomJobs.detail(room).getValnoToFloatView()?.isShown == true })
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } // a second of frames lays out the seats and the bag
        val seat = RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).last()
        val mute = seat.findViewById<View>(R.id.mute_image)
        val lock = seat.findViewById<View>(R.id.lock_image)
        val up = seat.findViewById<View>(R.id.up_image)
        // A finger taps the seat (its up icon, or its lock icon once locked) and picks the menu's row.
        fun pick(row: String) {
            RoomJobs.tap((if (up.isShown) up else lock).also { assertTrue(backend.await { it.isShown && it.width > 0 }) })
            shadowOf(Looper.getMainLooper()).idle()
            RoomJobs.views(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java).single { it.text.toString() == row }
                .also { assertTrue(backend.await { it.isShown && it.height > 0 }) }.performClick()
        }

        pick("Mute mic")
        assertTrue(backend.await { mute.isShown })
        pick("Lock mic")
        assertTrue(backend.await { lock.isShown && !up.isShown && mute.isShown })
        pick("Unmute mic")
        assertTrue(backend.await { !mute.isShown })
        pick("Unlock mic")
        assertTrue(backend.await { up.isShown && !lock.isShown })
        assertEquals("7", backend.called("/room/mic/lockpos")!!.fields["position"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
