/*
 * Handles batch gift messages (additional "12") on the UI thread. In an audio room, when
 * interceptGiftEffectPublicMsg returns true, the same message object is added to the list
 * ignoreComboCount times, with a minimum of once. If the message has no receive info, it is added
 * once. The message is then always passed once to IGiftCore.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.GiftAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.config.AudienceConfigManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil

/**
 *  Fuction:批量礼物
 */
@Routers(route = ["sendMessageReport"], additional = "12")
class RoomMultiGiftActionStrategy : ImStrategy() {

    companion object {
        const val TAG = "RoomGiftActionStrategy"
    }

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            val shouldShowMsg =
                AudienceConfigManager.interceptGiftEffectPublicMsg(chatRoomMessage)
            if (AvRoomDataManager.get()
                    .isAudioRoom && shouldShowMsg
            ) {
                val attachment = chatRoomMessage.attachment
                val giftReceiveInfo: GiftReceiveInfo? =
                    if (attachment is GiftAttachment) attachment.giftReceiveInfo else null
                if (giftReceiveInfo != null) {
                    var count = giftReceiveInfo.ignoreComboCount
                    // Counts below 1 become 1, so 0 or -2 show one entry, while 5 adds the same
                    // message five times.
                    count = if (count < 1) 1 else count
                    //根据礼物数量模拟发送消息展示
                    for (index in 0 until count) {
                        IMNetEaseManager.get().addMessages(chatRoomMessage)
                    }
                } else {
                    // A message without GiftReceiveInfo is still shown once here, unlike the
                    // single-gift strategy, which drops it.
                    IMNetEaseManager.get().addMessages(chatRoomMessage)
                }
            }
            CoreManager.getCore(
                IGiftCore::class.java
            ).onReceiveChatRoomMessages(chatRoomMessage)
        }
    }
}
