/*
 * Handles crazy-gift chat-room messages on the UI thread. The attachment's second value picks the
 * path, and dealWithLuckyGift then decides whether to post a RoomEvent, add the message to
 * IMNetEaseManager's list, or do both. Nothing happens unless the attachment is a
 * LuckyGiftAttachment and AvRoomDataManager reports isNotClearScreen. Subtype 123101 is also
 * dropped when it belongs to another room, while 123102 has no room check, and every other subtype
 * is ignored.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.config.AudienceConfigManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil

@Routers(route = ["sendMessageReport"], additional = "123100")
class CrazyGiftActionStrategy : ImStrategy() {
    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            val subType = chatRoomMessage.attachment.second
            when (subType) {
                123101 -> {
                    // 只处理当前房间的消息
                    val roomId = chatRoomMessage.roomId
                    if (isNotCurrRoomMessage(roomId)) {
                        return@runOnUiThread
                    }
                    dealWithLuckyGift(chatRoomMessage)
                }
                // 123102 skips the current-room check, so it is handled whatever its roomId is.
                123102 -> {
                    dealWithLuckyGift(chatRoomMessage)
                }
            }
        }
    }

    /**
     * Returns false for every room and route, overriding the base check.
     */
    override fun intercept(roomId: String, route: String): Boolean {
        return false
    }

    /**
     * 处理幸运礼物
     *
     * @param message 消息
     */
    private fun dealWithLuckyGift(message: ChatRoomMessage) {
        if (message.attachment !is LuckyGiftAttachment) {
            return
        }
        // When isNotClearScreen is false the message is dropped entirely: no event is posted and
        // nothing is added.
        val isNotClearScreen = AvRoomDataManager.get().isNotClearScreen
        if (isNotClearScreen) {
            val luckyGiftAttachment = message.attachment as LuckyGiftAttachment
            // The attachment is flagged before any event or list entry receives the message, so
            // both see isCrazyGift set.
            luckyGiftAttachment.isCrazyGift = true
            // 123102 only ever posts event 89 and never adds the message; the return keeps it off
            // the 123101 path below.
            if (luckyGiftAttachment.second == 123102) {
                if (AudienceConfigManager.interceptCoinReturn(luckyGiftAttachment)) {
                    noticeReceiverLuckyGiftAll(message)
                }
                return
            }
            // For 123101, passing interceptCoinReturn posts event 52 and adds the message.
            // Otherwise the message is added without an event, and only if
            // interceptCoinReturnPublicScreenMsg passes.
            if (AudienceConfigManager.interceptCoinReturn(luckyGiftAttachment)) {
                noticeReceiverLuckyGift(message)
                IMNetEaseManager.get().addMessages(message)
            } else if (AudienceConfigManager.interceptCoinReturnPublicScreenMsg(luckyGiftAttachment)) {
                IMNetEaseManager.get().addMessages(message)
            }
        }
    }

    private fun noticeReceiverLuckyGift(message: ChatRoomMessage) {
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(52).setChatRoomMessage(message))
    }

    private fun noticeReceiverLuckyGiftAll(message: ChatRoomMessage) {
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(89).setChatRoomMessage(message))
    }

}
