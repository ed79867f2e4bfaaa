/* Room chat: a user on a seat long-presses a seated member (here their own seat); the chat input opens
 * with "@nick ", and the message sent from it goes over the room socket naming that member; the input is
 * empty again after the send, and the line shows in the room's chat list (on a phone 640dp high, where the audio
 * room's seats leave room for its chat). */
package com.garnozo.mobile.room

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppClassesTestRunner::class)
@Config(qualifiers = "h640dp")
class RoomChatMentionTest {
    private val backend = LocalBackend()

    @Before
    fun composeFrames() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun mentionOfASeatGoesOutWithTheMessage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = RoomJobs.enter(backend, 900001, 900002, 3)
        assertTrue(backend.await { RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).isNotEmpty() })
        val seat = RoomJobs.views(room.window.decorView, AudioMicItemView::class.java).first()
        seat.findViewById<View>(R.id.up_image).performClick()
        assertTrue(backend.await { AvRoomDataManager.get().isOnMic(900001L) && seat.findViewById<TextView>(R.id.nick).text.toString() == "Ana" })

        seat.findViewById<View>(R.id.avatar).performLongClick()
        val detail = RoomJobs.detail(room)
        assertTrue(backend.await { detail.inputDialog?.inputState?.getInputText()?.startsWith("@") == true })
        val input = detail.inputDialog!!.inputState!!
        input.binding.etInput.append("hi")
        input.binding.ivSend.performClick()

        assertTrue(backend.await { backend.socket.requests.any { it["route"].asString == "sendTextReport" } })
        val sent = backend.socket.requests.last { it["route"].asString == "sendTextReport" }["req_data"].asJsonObject
        assertEquals("900001", sent["aitAccount"]?.asString)
        assertEquals("", input.getInputText())
        val lines = { RoomJobs.views(room.window.decorView, RecyclerView::class.java).filter { it.adapter is MessageAdapter }
            .flatMap { RoomJobs.views(it, TextView::class.java) }.map { it.text.toString() } }
        assertTrue(backend.await { lines().any { it.endsWith("hi") } })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
