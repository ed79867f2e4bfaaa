/*
 * Handles the notice that a live broadcast is running on another client. It emits event 67 with
 * the client type and room id read from the IM custom data, and it ignores the route and roomId
 * arguments.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 其它端正在直播
 */
@Routers(route = ["roomForceOnLiveNotice"])
class RoomOwnerForceExitActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json): Unit {
        val custom = reqData.imCustomDataJson
        // Only a missing custom-data object stops processing, with an info log. Missing clientType
        // or roomId keys pass through unchecked.
        if (custom == null) {
            LogUtil.i("room_log ---> IM", "custom == null")
            return
        }
        val clientType = custom.str("clientType")
        // The room id comes from the custom data, not from the roomId argument of direct.
        val currentRoomId = custom.str("roomId")

        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent()
                    .setEvent(67)
                    .setRoomId(currentRoomId)
                    .setClientType(clientType)
            )
        }
    }
}
