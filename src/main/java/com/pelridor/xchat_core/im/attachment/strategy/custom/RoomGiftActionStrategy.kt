/*
 * Handles single gift messages (additional "3") on the UI thread. In an audio room, when
 * AudienceConfigManager.interceptGiftEffectPublicMsg returns true, the message is added to the
 * public message list, but only if its GiftAttachment carries gift info; otherwise it is just
 * logged. Whatever that check decides, the message is then handed to IGiftCore.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.GiftAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.config.AudienceConfigManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil

@Routers(route = ["sendMessageReport"], additional = "3")
class RoomGiftActionStrategy : ImStrategy() {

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
                // Null when the attachment is not a GiftAttachment or when it has no receive info.
                val giftInfo = if (attachment is GiftAttachment
                ) (attachment.giftReceiveInfo)?.giftInfo else null
                //没有礼物信息时不展示该条消息
                if (giftInfo != null) {
                    IMNetEaseManager.get().addMessages(chatRoomMessage)
                } else {
                    LogUtil.d(
                        TAG,
                        "giftInfo is null"
                    )
                }
            }
            // Runs outside the display condition, so gift handling happens even when nothing is
            // shown.
            CoreManager.getCore(
                IGiftCore::class.java
            ).onReceiveChatRoomMessages(chatRoomMessage)
        }
    }
}
