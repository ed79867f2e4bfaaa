/*
 * Wraps a BDInfo as a custom IM attachment. packData serialises the current info into a Json, and
 * parseData rebuilds info by mapping the Json's string form through JsonParser.
 */
package com.pelridor.xchat_core.im.custom.bean

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.bean.BDInfo
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser

open class BDInviteAttachment(first: Int, second: Int) : CustomAttachment(first, second) {

    var info: BDInfo? = null

    override fun packData(): Json {
        LogUtil.d("BDInfo packData $info")
        return Json(info)
    }

    override fun parseData(json: Json) {
        info = JsonParser.fromJson(json.toString(), BDInfo::class.java)
    }

    override fun toString(): String {
        // Falls back to the bd_invite string resource when info or its name is null.
        return info?.name ?: R.string.bd_invite.toStringRes()
    }
}
