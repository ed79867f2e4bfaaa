/*
 * Private chat inside a room: a recent contact picked in the room's chat window opens that
 * contact's chat page over the room chat, and its close button goes back to the room chat.
 * The app boots as on a device (its cores registered).
 */
package com.garnozo.mobile.room.avroom.activity

import android.os.Looper
import com.garnozo.mobile.R
import com.garnozo.mobile.room.dialog.PrivateChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomChatPrivateChatTest {

    @Test
    fun pickedContactOpensInRoomChatAndCloseGoesBack() {
        val activity = Robolectric.buildActivity(RoomChatActivity::class.java).setup().get()

        activity.showPrivateChat("1234")
        shadowOf(Looper.getMainLooper()).idle()

        val chat = activity.fragmentManager.findFragmentById(R.id.fl_room_chat_container) as PrivateChatFragment
        assertEquals("1234", chat.account)
        assertTrue(activity.chatFragment.isHidden)

        chat.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.fragmentManager.fragments.firstOrNull { it is PrivateChatFragment })
        assertFalse(activity.chatFragment.isHidden)
    }
}
