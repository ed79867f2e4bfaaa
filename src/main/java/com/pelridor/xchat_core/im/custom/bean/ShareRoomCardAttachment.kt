/*
 * Carries a shared room card in a custom chat message: packData wraps the whole info object as the
 * payload, and parseData rebuilds it from the payload text.
 */
package com.pelridor.xchat_core.im.custom.bean

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.share.ShareRoomCardInfo
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser

class ShareRoomCardAttachment(first: Int, second: Int) : CustomAttachment(first, second) {

    var info: ShareRoomCardInfo? = null

    val recentTitle: String
        get() = "[${R.string.room_card_share_recent.toStringRes(info?.nickname ?: "")}]"

    override fun packData(): Json {
        LogUtil.d("ShareRoomCardAttachment packData $info")
        return Json(info)
    }

    override fun parseData(json: Json) {
        info = JsonParser.fromJson(json.toString(), ShareRoomCardInfo::class.java)
    }
}
