/*
 * Wraps a SystemMsgInfo as a custom IM attachment. packData turns info into a Json, and parseData
 * maps the incoming Json string back into a SystemMsgInfo. expiration starts false and is not
 * touched by packing or parsing.
 */
package com.pelridor.xchat_core.im.custom.bean

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.bean.SystemMsgInfo
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser

/**
 * 赠送VIP
 */
class SendVipAttachment(first: Int, second: Int) : CustomAttachment(first, second) {

    var info: SystemMsgInfo? = null
    var expiration: Boolean? = false


    override fun packData(): Json {
        LogUtil.d("ShareRoomCardAttachment packData $info")
        return Json(info)
    }

    override fun parseData(json: Json) {
        info = JsonParser.fromJson(json.toString(), SystemMsgInfo::class.java)
    }
}
