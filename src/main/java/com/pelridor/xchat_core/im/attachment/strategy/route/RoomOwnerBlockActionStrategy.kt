/*
 * Forwards a member-block notice as event 64. It copies uid, room_id and reason_msg from the top
 * level of the payload into the RoomEvent on the UI thread.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 房间成员被拉黑通知
 */
@Routers(route = ["ChatRoomMemberBlock"])
class RoomOwnerBlockActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json): Unit {
        // None of the three keys is checked for presence; each value goes into the event as read.
        val uid = reqData.str("uid")
        // This local shadows the roomId parameter, so the event carries the payload's room_id
        // value rather than the routed room id.
        val roomId = reqData.str("room_id")
        val reasonMsg = reqData.str("reason_msg")

        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent()
                    .setEvent(64)
                    .setAccount(uid)
                    .setRoomId(roomId)
                    .setReason_msg(reasonMsg)
            )
        }
    }
}
