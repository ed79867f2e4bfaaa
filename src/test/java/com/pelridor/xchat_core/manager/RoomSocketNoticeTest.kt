/*
 * Room socket notices: dealChatMessage hands a notice to the strategy registered for its route,
 * which publishes a room event; notices for another room, or without a route and req_data, are
 * dropped.
 */
package com.pelridor.xchat_core.manager

import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_framework.util.util.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomSocketNoticeTest {
    private val events = mutableListOf<RoomEvent>()

    @Before
    fun enterRoom() {
        AvRoomDataManager.get().mRoomInfo = RoomInfo().apply { roomId = 42 }
        RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe { events.add(it) }
    }

    @After
    fun leaveRoom() {
        AvRoomDataManager.get().mRoomInfo = null
    }

    private fun notice(route: String?, roomId: String?, reason: String) {
        val text = buildString {
            append("{")
            if (route != null) append("\"route\":\"$route\",")
            if (roomId != null) append("\"req_data\":{\"room_id\":\"$roomId\",\"reason_msg\":\"$reason\"},")
            append("\"id\":1}")
        }
        dealChatMessage(Json.parse(text))
    }

    @Test
    fun managerWarningInTheCurrentRoomBecomesRoomEvent() {
        notice("ChatRoomMemberWanMesg", "42", "Please stop")
        assertEquals(1, events.size)
        assertEquals(68, events[0].event)
        assertEquals("Please stop", events[0].reason_msg)
    }

    @Test
    fun noticesForAnotherRoomOrWithoutRouteOrDataAreDropped() {
        notice("ChatRoomMemberWanMesg", "7", "other room")
        notice(null, "42", "no route")
        notice("ChatRoomMemberWanMesg", null, "no data")
        assertTrue(events.isEmpty())
    }
}
