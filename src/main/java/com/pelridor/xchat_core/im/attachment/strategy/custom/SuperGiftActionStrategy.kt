/*
 * Handles super gift messages (additional "14") on the UI thread. The message goes to IGiftCore
 * only when AudienceConfigManager.interceptGiftAnnouncementBySuperGift returns true. Nothing is
 * added to the message list here.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.config.AudienceConfigManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil

/**
 * Function:超级礼物
 */
@Routers(route = ["sendMessageReport"], additional = "14")
class SuperGiftActionStrategy : ImStrategy() {

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            val shouldShowMsg =
                AudienceConfigManager.interceptGiftAnnouncementBySuperGift(
                    chatRoomMessage
                )
            if (shouldShowMsg) {
                CoreManager.getCore(IGiftCore::class.java)
                    .onReceiveChatRoomMessages(chatRoomMessage)
            }
        }
    }

    /**
     * Returns false for any room and route, the same override that RoomLevelUpBannerActionStrategy
     * uses.
     */
    override fun intercept(roomId: String, route: String): Boolean = false
}
