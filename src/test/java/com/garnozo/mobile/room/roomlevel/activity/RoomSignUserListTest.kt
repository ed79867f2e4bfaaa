/* Room sign-in list: the screen lists the users /room/level/signRecords returns for its room; a row's find-him
 * entry shows for a user who is in a room and is hidden for one who is not, whatever the sign-in days. */
package com.garnozo.mobile.room.roomlevel.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomSignUserListTest {
    private val backend = LocalBackend().repliesOnMainThread()

    @After
    fun tearDown() = backend.close()

    @Test
    fun findHimFollowsRoomPresence() {
        backend.reply("/room/level/signRecords", """{"code":200,"data":{"list":[
            {"uid":900003,"nick":"Kim","erbanNo":77003,"continuousSign":0,"inRoom":true},
            {"uid":900004,"nick":"Lea","erbanNo":77004,"continuousSign":3,"inRoom":false}]}}""")
        assertTrue(backend.signIn(900001, "at-1"))

        val intent = Intent(RuntimeEnvironment.getApplication(), RoomSignUserActivity::class.java).putExtra("roomId", 800001L)
        val activity = Robolectric.buildActivity(RoomSignUserActivity::class.java, intent).setup().get()
        val rows = { activity.recyclerView }
        val row = { nick: String -> (0 until (rows()?.childCount ?: 0)).map { rows()!!.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_userName).text == nick } }
        assertTrue(backend.await { row("Kim") != null && row("Lea") != null })
        assertEquals("800001", backend.called("/room/level/signRecords")!!.fields["roomId"])
        assertEquals(View.VISIBLE, row("Kim")!!.findViewById<View>(R.id.find_him_layout).visibility)
        assertEquals(View.GONE, row("Lea")!!.findViewById<View>(R.id.find_him_layout).visibility)
        assertEquals(View.VISIBLE, row("Lea")!!.findViewById<View>(R.id.tv_sign_day).visibility)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
