/*
 * Wraps a ShareLiveEventsInfo as a custom IM attachment. It packs info into a Json, parses it back
 * through JsonParser, and supplies a fixed bracketed label.
 */
package com.pelridor.xchat_core.im.custom.bean

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.share.ShareLiveEventsInfo
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser

/**
 * 分享活动
 */
class ShareLiveEventsAttachment(first: Int, second: Int) : CustomAttachment(first, second) {

    var info: ShareLiveEventsInfo? = null

    override fun packData(): Json {
        LogUtil.d("ShareLiveEventsAttachment packData $info")
        return Json(info)
    }

    override fun parseData(json: Json) {
        info = JsonParser.fromJson(json.toString(), ShareLiveEventsInfo::class.java)
    }

    fun getRecentTitle(): String {
        // Ignores info and depends only on the string resource; a resource text X gives "[X]".
        return "[${R.string.events_live_room_activity_live.toStringRes()}]"
    }
}
