/*
 * Handles the "roomLevelUp" route through the route, roomId and Json overload of direct. On the UI
 * thread it parses reqData into IMRoomLevelUpBean and emits event 141, tagged with the incoming
 * room id, through observeChatRoomEvent.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 房间升级消息策略
 */
@Routers(route = ["roomLevelUp"])
class RoomLevelUpActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        ThreadUtil.runOnUiThread {
            // Parsing happens inside the UI-thread block, so a slow or failing conversion runs on
            // that thread.
            val roomLevelUpBean = reqData.toImCustomDataClass(IMRoomLevelUpBean::class.java)
            RxJavaSubjectProvider.get()
                .observeChatRoomEvent(
                    RoomEvent()
                        .setRoomId(roomId)
                        .setImRoomLevelUpBean(roomLevelUpBean)
                        .setEvent(141)
                )
        }
    }

}
