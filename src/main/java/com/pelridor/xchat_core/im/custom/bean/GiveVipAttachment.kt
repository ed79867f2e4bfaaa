/*
 * Wraps a GiveVipInfo as a custom IM attachment. packData turns info into a Json, and parseData
 * maps the incoming Json string into a new GiveVipInfo that replaces any earlier info.
 */
package com.pelridor.xchat_core.im.custom.bean

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.bean.GiveVipInfo
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser

class GiveVipAttachment(first: Int, second: Int) : CustomAttachment(first, second) {
    var info: GiveVipInfo? = null
    override fun packData(): Json {
        LogUtil.d("ShareRoomCardAttachment packData $info")
        return Json(info)
    }

    override fun parseData(json: Json) {
        info = JsonParser.fromJson(json.toString(), GiveVipInfo::class.java)
    }
}
