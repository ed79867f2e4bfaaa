/*
 * Splits one couple up-mic message that names several targets into one message per target. The
 * original message is rewritten to describe target 0. Then, on the UI thread, it and one new
 * message for each remaining index are added to the message list, and each is published as event
 * 127 on the chat room event subject. Messages with no sender member, with another attachment
 * type, or with an empty uid or nick list are dropped; the empty-list case is logged.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.RoomCoupleUpMicroAttachment
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil

/**
 * Function:连麦夫妻上麦功能
 */
@Routers(route = ["sendMessageReport"], additional = "37")
class MicroCoupleActionStrategy : ImStrategy() {

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        val imChatRoomMember = chatRoomMessage.imChatRoomMember ?: return
        val attachment = chatRoomMessage.attachment
        val roomMicroAttachment = attachment as? RoomCoupleUpMicroAttachment ?: return
        val uidList = roomMicroAttachment.targetUids
        val nickList = roomMicroAttachment.targetNicks
        // Both target lists must hold at least one entry, because index 0 of each is read just
        // below.
        if (uidList.isNullOrEmpty() || nickList.isNullOrEmpty()) {
            LogUtil.d("dealCoupleUpMicroMsg", roomMicroAttachment.toString())
            return
        }
        // Mutates the incoming attachment in place, so the original message stands for the first
        // target.
        roomMicroAttachment.targetUid = uidList[0]
        roomMicroAttachment.targetNick = nickList[0]
        ThreadUtil.runOnUiThread {
            IMNetEaseManager.get().addMessages(chatRoomMessage)
            RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(
                    RoomEvent().setEvent(127)
                        .setChatRoomMessage(chatRoomMessage)
                )
            // 其余每个目标用户各生成一条上麦消息
            for (i in 1 until uidList.size) {
                // With three target uids, indices 1 and 2 build two extra messages, so three
                // messages reach the list and three events are emitted.
                val newMsg = ChatRoomMessage()
                newMsg.imChatRoomMember = imChatRoomMember
                newMsg.roomId = chatRoomMessage.roomId
                newMsg.route = chatRoomMessage.route
                val newAttachment = RoomCoupleUpMicroAttachment(
                    roomMicroAttachment.first,
                    roomMicroAttachment.second
                )
                // Each copy takes its owner from the sender member rather than from the original
                // attachment, and shares the same full target lists.
                newAttachment.ownerUid = imChatRoomMember.account
                newAttachment.ownerNick = imChatRoomMember.nick
                newAttachment.targetUids = uidList
                newAttachment.targetNicks = nickList
                newAttachment.targetUid = uidList[i]
                newAttachment.targetNick = nickList[i]
                newMsg.attachment = newAttachment
                IMNetEaseManager.get().addMessages(newMsg)
                RxJavaSubjectProvider.get().chatRoomEventObservable
                    .onNext(
                        RoomEvent().setEvent(127)
                            .setChatRoomMessage(newMsg)
                    )
            }
        }
    }
}
