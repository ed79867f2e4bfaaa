/*
 * Holds a topic room recharge-success notice for a custom chat message: packData serializes the
 * info to a JSON string and wraps it, and parseData parses the payload text back into the info
 * object.
 */
package com.pelridor.xchat_core.im.custom.bean

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.bean.RoomTopicRechargeSuccessInfo
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser

class TopicRoomRechargeSuccessAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var roomTopicRechargeSuccessInfo: RoomTopicRechargeSuccessInfo? = null
        private set

    override fun packData(): Json {
        return Json(JsonParser.toJson(roomTopicRechargeSuccessInfo))
    }

    override fun parseData(data: Json) {
        roomTopicRechargeSuccessInfo = JsonParser.fromJson(data.toString(), RoomTopicRechargeSuccessInfo::class.java)
        // A failed parse leaves the info null, and a log line is the only record of it.
        if (roomTopicRechargeSuccessInfo == null) {
            LogUtil.d("TopicRoomRechargeSuccessAttachment", "RoomTopicRechargeSuccessInfo is null")
        }
    }
}
