/*
 * Handles the "roomLevelUpWholeServer" route. On the UI thread it parses reqData into
 * IMRoomLevelBannerBean and emits event 142 through observeChatRoomEvent. The event carries a
 * fixed room id of "-1" instead of the roomId argument.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.im.IMRoomLevelBannerBean
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * Function: 房间升级全服通知消息处理
 */
@Routers(route = ["roomLevelUpWholeServer"])
class RoomLevelUpBannerActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        ThreadUtil.runOnUiThread {
            val banner = reqData.toImCustomDataClass(IMRoomLevelBannerBean::class.java)
            RxJavaSubjectProvider.get()
                .observeChatRoomEvent(
                    RoomEvent()
                        .setRoomId("-1")
                        .setImRoomLevelBannerBean(banner)
                        .setEvent(142)
                )
        }
    }

    /**
     * Returns false for every room and route, replacing the inherited check that
     * RoomLevelUpActionStrategy keeps.
     */
    override fun intercept(roomId: String, route: String): Boolean {
        return false
    }

}
