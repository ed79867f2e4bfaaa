/*
 * Handles a chat-room message routed under "sendMessageReport" with additional key "50". On the UI
 * thread it adds the message to the IM message list when the current room is an audio room. When
 * the attachment's second code is 501, it also publishes room event 150 carrying the topic type
 * and the message. The two steps are independent, so a 501 message outside an audio room still
 * raises the event.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.TopicRoomRechargeSuccessAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.pelridor.xchat_framework.util.util.ThreadUtil

@Routers(route = ["sendMessageReport"], additional = "50")
class TopicRenewActionStrategy : ImStrategy(){

    private fun noticeTopicRenewSuccess(message: ChatRoomMessage) {
        // A message whose attachment is not a TopicRoomRechargeSuccessAttachment is dropped
        // silently, so no event is published for it.
        val topicRechargeSuccessAttachment = message.attachment as? TopicRoomRechargeSuccessAttachment ?: return
        val roomTopicRechargeSuccessInfo = topicRechargeSuccessAttachment.roomTopicRechargeSuccessInfo
        // A missing info object or a null subType falls back to 0 before the lookup in
        // AudioRoomTopicType.getFromType.
        val fromType = AudioRoomTopicType.getFromType(roomTopicRechargeSuccessInfo?.subType ?: 0)
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
            RoomEvent().setAudioRoomTopicType(fromType).setEvent(150)
                .setChatRoomMessage(message)
        )
    }

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            if (AvRoomDataManager.get().isAudioRoom) {
                IMNetEaseManager.get().addMessages(chatRoomMessage)
            }
            // 501: the topic renewal succeeded
            if (chatRoomMessage.attachment.second == 501) {
                noticeTopicRenewSuccess(chatRoomMessage)
            }
        }
    }
}
