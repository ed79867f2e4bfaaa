/*
 * Handles lucky-gift messages on the UI thread along the same path as the crazy-gift strategy, but
 * without marking them crazy. Subtype 1 is dropped unless it belongs to the current room, subtype
 * 2 is handled for any room, and other subtypes are ignored. dealWithLuckyGift then requires a
 * LuckyGiftAttachment and AvRoomDataManager's isNotClearScreen before choosing among event 89,
 * event 52 and adding the message to IMNetEaseManager's list.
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

/**
 * 处理幸运礼物
 */
@Routers(route = ["sendMessageReport"], additional = "34")
class LuckyGiftActionStrategy : ImStrategy() {
    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            val subType = chatRoomMessage.attachment.second
            when (subType) {
                1 -> {
                    //只处理当前房间的消息
                    val roomId = chatRoomMessage.roomId
                    // isNotCurrRoomMessage is inherited from ImStrategy; a true result ends this
                    // run of the block without handling the message.
                    if (isNotCurrRoomMessage(roomId)) {
                        return@runOnUiThread
                    }
                    dealWithLuckyGift(chatRoomMessage)
                }

                2 -> {
                    dealWithLuckyGift(chatRoomMessage)
                }
            }
        }
    }

    /**
     * Returns false for every room and route.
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
        val isNotClearScreen = AvRoomDataManager.get().isNotClearScreen
        if (isNotClearScreen) {
            val luckyGiftAttachment = message.attachment as LuckyGiftAttachment
            // Subtype 2 posts event 89 when interceptCoinReturn passes and returns in either case,
            // so the message is never added.
            if (luckyGiftAttachment.second == 2) {
                if (AudienceConfigManager.interceptCoinReturn(luckyGiftAttachment)) {
                    noticeReceiverLuckyGiftAll(message)
                }
                return
            }
            if (AudienceConfigManager.interceptCoinReturn(luckyGiftAttachment)) {
                noticeReceiverLuckyGift(message)
                // Passing interceptCoinReturn always posts event 52, but the message is added only
                // when proportion is at least 20.0. For example, 25.0 is posted and added, while
                // 15.0 is only posted.
                if (luckyGiftAttachment.proportion >= 20.0) {
                    IMNetEaseManager.get().addMessages(message)
                }
            } else if (AudienceConfigManager.interceptCoinReturnPublicScreenMsg(luckyGiftAttachment)) {
                IMNetEaseManager.get().addMessages(message)
            }
        }
    }

    /**
     * Event 52 carries the whole message, so subscribers read the attachment from it.
     */
    private fun noticeReceiverLuckyGift(message: ChatRoomMessage) {
        RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(RoomEvent()
                        .setEvent(52)
                        .setChatRoomMessage(message))
    }

    private fun noticeReceiverLuckyGiftAll(message: ChatRoomMessage) {
        RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(RoomEvent()
                        .setEvent(89)
                        .setChatRoomMessage(message))
    }
}
