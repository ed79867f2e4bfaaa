/* J26 room chat: the lines said in a room the user left stay out of the chat of the next room entered. */
package com.garnozo.mobile.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.AppClassesTestRunner
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppClassesTestRunner::class)
class RoomChatNextRoomTest {
    private val backend = LocalBackend()

    @Before
    fun composeFrames() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    private fun lines(room: RoomFrameActivity) = RoomJobs.views(room.window.decorView, RecyclerView::class.java)
        .mapNotNull { it.adapter as? MessageAdapter }.flatMap { tab -> tab.data.mapNotNull { it.content } }

    @Test
    fun nextRoomShowsNoneOfTheLastRoomsLines() {
        val tea = RoomJobs.enter(backend, 900001, 900002, 3)
        tea.findViewById<View>(R.id.iv_room_send_msg).performClick()
        val detail = RoomJobs.detail(tea)
        assertTrue(backend.await { detail.inputDialog?.inputState != null })
        val input = detail.inputDialog!!.inputState!!
        listOf("tea line", "second tea line").forEach {
            input.binding.etInput.append(it)
            input.binding.ivSend.performClick()
        }
        assertTrue(backend.await { lines(tea).containsAll(listOf("tea line", "second tea line")) })
        RoomJobs.leave(backend)

        val ludo = RoomJobs.enter(backend, 900001, 900004, 7)
        val settled = System.currentTimeMillis() + 2000
        backend.await { System.currentTimeMillis() > settled }
        assertEquals(listOf<String>(), lines(ludo).filter { it.endsWith("tea line") })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
