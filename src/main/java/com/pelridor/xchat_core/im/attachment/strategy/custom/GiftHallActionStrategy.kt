/*
 * Passes messages whose attachment second value is 410 to chatRoomEventObservable on the UI
 * thread, as RoomEvent 135 carrying the message. Every other subtype is ignored, and the message
 * is never added to IMNetEaseManager's list here.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil

@Routers(route = ["sendMessageReport"], additional = "41")
class GiftHallActionStrategy : ImStrategy() {

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            val subType = chatRoomMessage.attachment.second
            if (subType == 410) {
                dealWithLuckyGift(chatRoomMessage)
            }
        }
    }

    /**
     * 处理幸运礼物
     *
     * @param message 消息
     */
    private fun dealWithLuckyGift(message: ChatRoomMessage) {
        // Only posts: no isNotClearScreen or current-room check runs before the event goes out.
        RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(RoomEvent().setEvent(135).setChatRoomMessage(message))
    }

}
