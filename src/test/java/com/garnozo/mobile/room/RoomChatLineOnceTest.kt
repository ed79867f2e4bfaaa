/* Room chat: lines a user sends right after entering a room (before the chat list has loaded the room's
 * kept lines) each show once in the "all" and "chat" tabs, as two short rows inside the shown list (on a phone
 * 640dp high, where the audio room's seats leave room for its chat, with text measured as a device draws it); the
 * next room entered shows none of them. */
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AppClassesTestRunner::class)
@Config(qualifiers = "h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomChatLineOnceTest {
    private val backend = LocalBackend()

    @Before
    fun composeFrames() = backend.resumeComposeDispatcher()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    private fun rows(room: RoomFrameActivity) = RoomJobs.views(room.window.decorView, RecyclerView::class.java)
        .mapNotNull { it.adapter as? MessageAdapter }.map { tab -> tab.data.mapNotNull { it.content }.filter { it.endsWith(" line") } }

    @Test
    fun linesSentOnEntryShowOnceAndStayOutOfTheNextRoom() {
        val room = RoomJobs.enter(backend, 900001, 900002, 3)
        room.findViewById<View>(R.id.iv_room_send_msg).performClick()
        val detail = RoomJobs.detail(room)
        assertTrue(backend.await { detail.inputDialog?.inputState != null })
        val input = detail.inputDialog!!.inputState!!
        // The second line is typed once the first shows in both tabs, as a person does.
        listOf("first line", "second line").forEachIndexed { i, line ->
            input.binding.etInput.append(line)
            input.binding.ivSend.performClick()
            assertTrue(backend.await { rows(room).count { it.size > i } == 2 })
        }
        assertTrue(backend.await { rows(room).count { it.size >= 2 } == 2 })
        val settled = System.currentTimeMillis() + 2000
        backend.await { System.currentTimeMillis() > settled }
        assertEquals(listOf(listOf("first line", "second line"), listOf("first line", "second line"), listOf()), rows(room))
        val all = RoomJobs.views(room.window.decorView, RecyclerView::class.java).first { it.adapter is MessageAdapter }
        assertTrue(backend.await { all.isShown && all.childCount == 2 && (0 until 2).all { all.getChildAt(it).bottom in 1..all.height } })
        RoomJobs.leave(backend)

        val next = RoomJobs.enter(backend, 900001, 900004, 7)
        val loaded = System.currentTimeMillis() + 2000
        backend.await { System.currentTimeMillis() > loaded }
        assertEquals(listOf<String>(), rows(next).flatten())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
