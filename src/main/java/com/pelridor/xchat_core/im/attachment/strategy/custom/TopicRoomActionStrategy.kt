/*
 * Turns a "NormalThemeRoomRoute" custom payload into a single RoomEvent. The first code picks the
 * event number, so 48 gives 148 and 49 gives 149, and the second code picks the
 * AudioRoomTopicType. The event is built on the calling thread and published on the UI thread
 * through observeChatRoomEvent.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.IMCustomJsonParser
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["NormalThemeRoomRoute"])
class TopicRoomActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        val customJsonParser = IMCustomJsonParser(reqData)
        val first = customJsonParser.first
        val second = customJsonParser.second
        val roomEvent = RoomEvent()
        when (first) {
            // 48: topic updated
            48 -> {
                roomEvent.setEvent(148)
                // Only 481, 482 and 483 set a type here; any other second code leaves the event
                // without a topic type, and the cached room info is not touched on this path.
                when (second) {
                    481 ->
                        roomEvent.setAudioRoomTopicType(AudioRoomTopicType.BIRTHDAY)

                    482 ->
                        roomEvent.setAudioRoomTopicType(AudioRoomTopicType.DISCO)

                    483 ->
                        roomEvent.setAudioRoomTopicType(AudioRoomTopicType.DATING)
                }
            }

            // 49: topic renewed
            49 -> {
                roomEvent.setEvent(149)
                // An unknown second code falls back to NORMAL, so 499 yields NORMAL just as 490
                // does.
                val typeStyle = when (second) {
                    490 -> AudioRoomTopicType.NORMAL
                    491 -> AudioRoomTopicType.BIRTHDAY
                    492 -> AudioRoomTopicType.DISCO
                    493 -> AudioRoomTopicType.DATING
                    else -> AudioRoomTopicType.NORMAL
                }
                roomEvent.setAudioRoomTopicType(typeStyle)
                // Stores the topic's numeric type on the cached room info before the event goes
                // out; when there is no current room info, nothing is stored.
                AvRoomDataManager.get().roomInfo?.subType = typeStyle.topicType
            }
        }
        // A first code other than 48 or 49 still reaches this point and publishes a RoomEvent with
        // no event number or type set.
        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().observeChatRoomEvent(roomEvent)
        }
    }

}
