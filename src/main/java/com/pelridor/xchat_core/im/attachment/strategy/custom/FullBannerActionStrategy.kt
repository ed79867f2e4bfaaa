/*
 * Adds a routed message to IMNetEaseManager's list on the UI thread, but only when
 * AudienceConfigManager.interceptGiftEffectPublicScreenNews returns true for it. Otherwise the
 * message is dropped without any event being posted.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.config.AudienceConfigManager
import com.pelridor.xchat_framework.util.util.ThreadUtil

@Routers(route = ["sendMessageReport"], additional = "36")
class FullBannerActionStrategy : ImStrategy() {
    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            if (AudienceConfigManager.interceptGiftEffectPublicScreenNews(chatRoomMessage)) {
                IMNetEaseManager.get().addMessages(chatRoomMessage)
            }
        }
    }
}
