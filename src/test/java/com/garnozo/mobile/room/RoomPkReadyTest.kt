/* J31 PK: in the owner's audio room the room socket tells that a matched PK starts (roomMatchPkReady); the
 * owner's room tells the backend it is ready (/room/pk/ready) for that PK. */
package com.garnozo.mobile.room

import com.garnozo.mobile.LocalBackend
import com.pelridor.xchat_core.manager.dealChatMessage
import com.pelridor.xchat_framework.util.util.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomPkReadyTest {
    private val backend = LocalBackend()

    @After
    fun tearDown() {
        RoomJobs.leave(backend)
        backend.close()
    }

    @Test
    fun ownerIsReadyForTheMatchedPk() {
        backend.reply("/room/pk/ready", """{"code":200}""")
        RoomJobs.enter(backend, 900002, 900002, 3)

        dealChatMessage(Json.parse("""{"route":"roomMatchPkReady","req_data":{"room_id":"800001",
            "custom":{"data":{"pkRoomId":800009,"pkRoomUid":900009,"nick":"Zed"}}}}"""))

        assertTrue(backend.await { backend.called("/room/pk/ready") != null })
        assertEquals("800001", backend.called("/room/pk/ready")!!.fields["roomId"])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun freshGlideTag() = LocalBackend.resetGlideTag()
    }
}
