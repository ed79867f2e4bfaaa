/*
 * Relays a manager warning as event 68, whose only payload is the reason_msg text.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 管理员发送警告消息
 */
@Routers(route = ["ChatRoomMemberWanMesg"])
class RoomOwnerWarningActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json): Unit {
        // reason_msg is read from the top level of the payload, not from the IM custom data. No
        // other key is used.
        val reasonMsg = reqData.str("reason_msg")
        // The value is read on the calling thread; only the emission moves to the UI thread.
        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent()
                    .setEvent(68)
                    .setReason_msg(reasonMsg)
            )
        }
    }
}
