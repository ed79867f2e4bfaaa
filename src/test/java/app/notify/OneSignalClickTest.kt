/* A tapped OneSignal push (its additional data) opens what it names, from the application as the push
 * handler does: skipType 1 the web page in the app's web screen, skipType 2 the room; each start gets
 * a task of its own, as a start from outside an activity must. */
package app.notify

import android.content.Intent
import com.garnozo.mobile.LocalBackend
import com.garnozo.mobile.room.RoomFrameActivity
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OneSignalClickTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun webAndRoomPushesOpenTheirScreens() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        OneSignalClickHandler.dispatchSkip(JSONObject("""{"skipType":1,"webUrl":"http://127.0.0.1/help"}"""))
        val web = app.nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("http://127.0.0.1/help", web.getStringExtra("url"))
        assertTrue(web.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        OneSignalClickHandler.dispatchSkip(JSONObject("""{"skipType":2,"roomUid":700031,"roomType":3}"""))
        val room = app.nextStartedActivity
        assertEquals(RoomFrameActivity::class.java.name, room.component!!.className)
        assertEquals(700031L, room.getLongExtra("ROOM_UID", 0))
        assertTrue(room.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
