/*
 * Forwards every routed message to chatRoomEventObservable from the UI thread, without inspecting
 * its attachment. It goes out as a RoomEvent with event code 133 that carries the message.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil

@Routers(route = ["sendMessageReport"], additional = "43")
class GameRewardActionStrategy : ImStrategy() {
    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            noticeReceiverGameReward(chatRoomMessage)
        }
    }

    /**
     * Returns false for every room and route, overriding the base check.
     */
    override fun intercept(roomId: String, route: String): Boolean {
        return false
    }

    /**
     * A new RoomEvent is built for each message, so subscribers never share one event instance.
     */
    private fun noticeReceiverGameReward(message: ChatRoomMessage) {
        RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(RoomEvent()
                        .setEvent(133)
                        .setChatRoomMessage(message))
    }
}
