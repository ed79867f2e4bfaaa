/*
 * Turns a live-activity notice into title and content text. parseData maps the Json into a
 * LiveEventsInfo and copies this attachment's second into it. getTitle and getContent then choose
 * string resources by second.
 */
package com.pelridor.xchat_core.im.custom.bean

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.bean.LiveEventsInfo
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser

class LiveEventsAttachment(first: Int, second: Int) : CustomAttachment(first, second) {

    var info: LiveEventsInfo? = null


    override fun packData(): Json {
        LogUtil.d("LiveEventsAttachment packData $info")
        return Json(info)
    }

    override fun parseData(json: Json) {
        info = JsonParser.fromJson(json.toString(), LiveEventsInfo::class.java)
        // Runs after mapping, so info's second always matches this attachment's, whatever the
        // payload held.
        info?.second = second
    }

    fun getTitle(): String {
        // Only 463 and 464 get their own titles; every other second falls back to the general
        // notice title.
        return when (second) {
            463 -> {
                R.string.events_live_start_notify.toStringRes()
            }
            464 -> {
                R.string.events_live_audit_notify.toStringRes()
            }
            else -> {
                R.string.events_live_notify.toStringRes()
            }
        }
    }

    fun getContent(): String {
        val name = info?.liveActivityNotifyVO?.title ?: ""
        val remindText = info?.liveActivityNotifyVO?.remindText ?: ""
        val approveType = info?.approveType ?: 0
        return when (second) {
            463 -> {
                R.string.events_live_create_start_notify.toStringRes(name)
            }
            464 -> {
                // Only approveType 1 gives the pass text. Any other value, including the 0 used
                // when info is null, gives the refuse text.
                if (approveType == 1) {
                    R.string.events_live_create_audit_pass.toStringRes(name)
                } else {
                    R.string.events_live_create_audit_refuse.toStringRes(name)
                }
            }
            else -> {
                // When remindText is empty, for example because info is null, the default schedule
                // text is shown instead.
                if (remindText.isNullOrEmpty()) {
                    R.string.events_live_schedules_start_notify.toStringRes()
                } else {
                    remindText
                }
            }
        }
    }
}
