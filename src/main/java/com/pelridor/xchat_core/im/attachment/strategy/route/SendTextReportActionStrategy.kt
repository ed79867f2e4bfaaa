/*
 * Turns a "sendTextReport" payload into a text ChatRoomMessage. The message carries the sender
 * member, the content and optional mention fields. It is appended through IMNetEaseManager on the
 * UI thread, so message list updates happen on that thread.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["sendTextReport"])
class SendTextReportActionStrategy : ImStrategy() {
    override fun direct(route: String, roomId: String, reqData: Json) {
        // Without a parseable "member", the report is dropped, so every added message has a
        // sender.
        val member = reqData.keyToClass("member", IMChatRoomMember::class.java) ?: return
        val message = ChatRoomMessage()
        message.route = route
        message.roomId = roomId
        message.imChatRoomMember = member
        message.content = reqData.str("content")
        // Each mention field is set only when its key is present. Otherwise the message keeps its
        // default value.
        if (reqData.has("aitNick")) {
            message.aitNick = reqData.str("aitNick")
        }
        if (reqData.has("aitAccount")) {
            message.aitAccount = reqData.str("aitAccount")
        }
        if (reqData.has("aitIndex")) {
            message.aitIndex = reqData.num("aitIndex")
        }
        ThreadUtil.runOnUiThread {
            IMNetEaseManager.get().addMessages(message)
        }
    }
}
