/*
 * Routes tip messages (additional "2") by their second code on the UI thread. Codes 21 and 22 are
 * always added to the message list. Code 23 is added only when the attachment is a
 * TipMsgGoAttentionAttachment whose uid passes AvRoomDataManager.isOwner. Any other code is
 * ignored.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.TipMsgGoAttentionAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_framework.util.util.ThreadUtil

/**
 * Function:主播动态提示消息处理
 */
@Routers(route = ["sendMessageReport"], additional = "2")
class RoomTipActionStrategy : ImStrategy() {

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            // The code is read without a type check, so codes 21 and 22 are shown for any
            // attachment type.
            when (chatRoomMessage.attachment.second) {
                21 -> {
                    IMNetEaseManager.get().addMessages(chatRoomMessage)
                }
                22 -> {
                    IMNetEaseManager.get().addMessages(chatRoomMessage)
                }
                23 -> {
                    if (chatRoomMessage.attachment is TipMsgGoAttentionAttachment) {
                        if (AvRoomDataManager.get().isOwner((chatRoomMessage.attachment as TipMsgGoAttentionAttachment).uid)) {
                            IMNetEaseManager.get().addMessages(chatRoomMessage)
                        }
                    }
                }
            }
        }
    }

}
