/*
 * Forwards "full_notice_route" payloads whose first code is FIRST_FULL_NOTICE to FlowBus channels.
 * SECOND_FULL_NOTICE parses a FullNoticeIMInfo for the pop-up key. SECOND_GAME_LEVEL_UP parses a
 * FullNoticeTextInfo for the banner key. SECOND_LIVE_EVENT parses a LiveEventInfo list, wraps it
 * in a FullNoticeLiveEventInfo and also posts it to the banner key. Payloads that fail to parse
 * are logged and dropped, while any other first or second code is ignored without a log.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.google.gson.reflect.TypeToken
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.FullNoticeBanner
import com.pelridor.xchat_core.bean.FullNoticeIMInfo
import com.pelridor.xchat_core.bean.FullNoticeLiveEventInfo
import com.pelridor.xchat_core.bean.FullNoticeTextInfo
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.utils.FlowBus
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser
import kotlinx.coroutines.GlobalScope

@Routers(route = ["full_notice_route"])
class FullNoticeActionStrategy : ImStrategy() {

    /**
     * The two bus keys name the FlowBus channels that receivers subscribe to; the numeric
     * constants are compared with the payload's first and second codes.
     */
    companion object {
        const val BUS_KEY_FULL_NOTICE_POP = "BUS_KEY_FULL_NOTICE_POP"

        const val BUS_KEY_FULL_NOTICE_BANNER = "BUS_KEY_FULL_NOTICE_BANNER"

        const val FIRST_FULL_NOTICE = 2025032400

        const val SECOND_FULL_NOTICE = 2025032401

        const val SECOND_GAME_LEVEL_UP = 2025032801

        const val SECOND_LIVE_EVENT = 2025041700

    }


    override fun direct(route: String, roomId: String, reqData: Json) {

        val custom = reqData.custom
        val firstType = custom?.getFirst()
        val secondType = custom?.getSecond()

        // A missing custom object or a missing first code makes firstType null, so the whole
        // payload is skipped.
        if (firstType != null && firstType == FIRST_FULL_NOTICE) {
            when (secondType) {
                SECOND_FULL_NOTICE -> {
                    val data = custom?.json?.getJSONObject("data")
                    // The data object is turned back into a string and parsed by JsonParser; a
                    // missing data object leaves info null and takes the logging branch.
                    val info = data?.let { JsonParser.fromJson<FullNoticeIMInfo>(it.toString(), FullNoticeIMInfo::class.java) }
                    if (info == null) {
                        LogUtil.i(
                            "FullNoticeActionStrategy",
                            "FullNoticeIMInfo is null,custom = ${custom.toString()}"
                        )
                        return
                    } else {
                        (FlowBus.with<FullNoticeIMInfo>(BUS_KEY_FULL_NOTICE_POP)).post(GlobalScope, info)
                    }
                }

                SECOND_GAME_LEVEL_UP -> {
                    val data = custom?.json?.getJSONObject("data")
                    // This is the same parse as the pop-up case, but the result goes to the banner
                    // channel rather than the pop-up channel.
                    val info = data?.let { JsonParser.fromJson<FullNoticeTextInfo>(it.toString(), FullNoticeTextInfo::class.java) }
                    if (info == null){
                        LogUtil.i(
                            "FullNoticeActionStrategy",
                            "FullNoticeTextInfo is null,custom = ${custom.toString()}"
                        )
                        return
                    }else{
                        (FlowBus.with<FullNoticeBanner>(BUS_KEY_FULL_NOTICE_BANNER)).post(GlobalScope, info)
                    }

                }

                SECOND_LIVE_EVENT -> {
                    val json = custom?.getDataJson()
                    // The raw data JSON is parsed directly with the shared Gson instance into a
                    // typed list. A parse exception is logged and turned into null, so it ends in
                    // the same branch as a missing payload.
                    val info: List<FullNoticeLiveEventInfo.LiveEventInfo>? = try {
                        JsonParser.GSON.fromJson(
                            json,
                            object : TypeToken<List<FullNoticeLiveEventInfo.LiveEventInfo>>() {}.type
                        )
                    } catch (e: Exception) {
                        LogUtil.d("JsonParser", e)
                        null
                    }
                    // An empty list is treated like a failed parse, so an empty array "[]" posts
                    // nothing to the banner channel.
                    if ( info.isNullOrEmpty()) {
                        LogUtil.i(
                            "FullNoticeActionStrategy",
                            "FullNoticeLiveEventInfo is null, custom = ${if (custom == null) "null" else custom.toString()}"
                        )
                    } else {
                        LogUtil.i("FullNoticeActionStrategy", "data = $info")
                        (FlowBus.with<FullNoticeBanner>(BUS_KEY_FULL_NOTICE_BANNER)).post(GlobalScope, FullNoticeLiveEventInfo().apply {
                            this.liveRandTop = info
                        })
                    }
                }
            }
        }
    }
}
