/*
 * Handles "sendMessageReport" by building a ChatRoomMessage from the route and roomId. It parses
 * the "custom" object into an attachment, adds the sender member when one is present, and hands
 * the message to a second strategy. That strategy is chosen by the attachment's first value.
 * interceptData lets three kinds of custom payload skip the default interception check.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.StrategyProviders
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.IMCustomAttachParser
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["sendMessageReport"])
class SendMessageReportActionStrategy : ImStrategy() {

    /**
     * A "member" value that cannot be parsed is only logged, and the message is still forwarded
     * without a member.
     */
    private fun parseCustomChatMember(json: Json, message: ChatRoomMessage) {
        val member = json.keyToClass("member", IMChatRoomMember::class.java)
        if (member != null) {
            message.imChatRoomMember = member
        } else {
            LogUtil.e("room_log ---> IM", "parseCustomMember memberJsonStr is null or empty!")
        }
    }

    override fun direct(route: String, roomId: String, reqData: Json) {
        val message = ChatRoomMessage().apply {
            this.route = route
            this.roomId = roomId
        }
        val customJSONObject = reqData.json("custom")
        // A report without a "custom" object is logged and dropped before any parsing.
        if (customJSONObject == null) {
            LogUtil.e("room_log ---> IM", "parseReportRouteData route is sendMessageReport custom is null or empty!")
            return
        }
        val attachment = IMCustomAttachParser.parse(customJSONObject.toString())
        // A null attachment from the parser ends handling silently, so nothing is forwarded.
        if (attachment != null) {
            if (reqData.has("member")) {
                parseCustomChatMember(reqData, message)
            }
            message.attachment = attachment
            // The lookup key joins route and first with a literal "$". For example, first 16 gives
            // "sendMessageReport$16". If no strategy is registered under that key, the message is
            // dropped.
            val strategy = StrategyProviders.providerStrategy(route + "\$" + attachment.getFirst())
            strategy?.forward(message)
        }
    }

    /**
     * Returns false for custom.second 2, for custom.second 123102, or for custom.first 16 whose
     * custom data params has isFull true. Every other payload, including one without "custom",
     * gets the base class result.
     */
    override fun interceptData(reqData: Json): Boolean {
        val jsonCustom = reqData.getJSONObject("custom")
        if (jsonCustom != null) {
            if (jsonCustom.getIntValue("second") == 2) {
                return false
            }
        }
        // This re-reads the same "custom" object, so the three checks see identical data.
        val jsonCustom2 = reqData.getJSONObject("custom")
        if (jsonCustom2 != null) {
            if (jsonCustom2.getIntValue("second") == 123102) {
                return false
            }
        }

        val jsonCustom3 = reqData.getJSONObject("custom")
        if (jsonCustom3 != null) {
            if (jsonCustom3.getIntValue("first") == 16) {
                val imCustomDataJson = reqData.imCustomDataJson
                imCustomDataJson?.let {
                    val params = it.getJSONObject("params")
                    params?.let {
                        val isFull = it.getBoolean("isFull")
                        if (isFull) {
                            return false
                        }
                    }
                }
            }
        }
        return super.interceptData(reqData)
    }

}
