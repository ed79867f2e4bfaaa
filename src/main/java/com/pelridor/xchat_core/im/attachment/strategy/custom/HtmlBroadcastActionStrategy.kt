/*
 * Handles HTML broadcast messages on the UI thread. Every message is first added to
 * IMNetEaseManager's list. When the attachment's second value is 0 or 1, a RoomEvent 87 also
 * carries that value as the public-chat switch, and other subtypes are only listed.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.IMCustomAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomHtmlTextAttachment
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil

/**
 * 动态html 广播
 */
@Routers(route = ["sendMessageReport"], additional = "10000")
class HtmlBroadcastActionStrategy : ImStrategy() {

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            // Adding happens for every subtype, before the switch handling and independent of it.
            IMNetEaseManager.get().addMessages(chatRoomMessage)
            when (chatRoomMessage.attachment.second) {
                0, 1 -> {
                    dealWithPublicMessage(chatRoomMessage.attachment)
                }
            }
        }
    }

    /**
     * 通知公屏开关状态
     * @param customAttachment 消息附件
     */
    private fun dealWithPublicMessage(customAttachment: IMCustomAttachment) {
        // An attachment that is not a RoomHtmlTextAttachment posts nothing, even for subtype 0 or
        // 1.
        if (customAttachment is RoomHtmlTextAttachment) {
            // The value passes through unchanged: second 1 posts switch 1 and second 0 posts
            // switch 0.
            if (customAttachment.second == 1) {
                noticePublicUpdate(1)
            } else if (customAttachment.second == 0) {
                noticePublicUpdate(0)
            }
        }
    }

    /**
     * The event carries only the switch value, not the message itself.
     */
    private fun noticePublicUpdate(i: Int) {
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent()
                .setEvent(87)
                .setPublicChatSwitch(i))
    }
}
