/*
 * Turns live-activity JSON from live_activity_route into a single RoomEvent. IMCustomJsonParser
 * reads first, second and data, and only first 46 is processed. The second value picks the event
 * code and whether a LiveEventsBean is parsed from data, and some branches update
 * AvRoomDataManager's liveActivityId. Parsing runs on the calling thread; only the countdown start
 * and the final post are handed to the UI thread.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.IMCustomJsonParser
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.events.LiveEventCountdownManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser

@Routers(route = ["live_activity_route"])
class LiveEventsActionStrategy : ImStrategy() {

    /**
     * 直接路由
     */
    override fun direct(route: String, roomId: String, reqData: Json) {
        val customJsonParser = IMCustomJsonParser(reqData)
        val first = customJsonParser.first
        // Any other first value returns before an event is built, so nothing is posted.
        if (first != 46) return

        val dataJson = customJsonParser.data?.toString()
        val id = customJsonParser.data?.getLongValue("liveActivityId")

        val roomEvent = RoomEvent()
        // When data is null, the id falls back to 0.
        roomEvent.liveActivityId = id ?: 0L
        //直播活动的二级类型
        val second = customJsonParser.second
        when (second) {
            461 -> {
                roomEvent.setEvent(143)
            }
            462 -> {
                // 462 and 466 behave the same way: both clear the stored activity id to 0 and use
                // event 144.
                AvRoomDataManager.get().liveActivityId = 0
                roomEvent.setEvent(144)
            }
            466 -> {
                AvRoomDataManager.get().liveActivityId = 0
                roomEvent.setEvent(144)
            }
            469 -> {
                val liveEventsBean = JsonParser.parseJsonObject(dataJson, LiveEventsBean::class.java)

                // 469 stores the parsed bean's liveEventId, or 0 when parsing yields null.
                AvRoomDataManager.get().liveActivityId = liveEventsBean?.getLiveEventId() ?: 0L
                roomEvent.liveEventsBean = liveEventsBean
                roomEvent.setEvent(145)
            }
            467 -> {
                val liveEventsBean = JsonParser.parseJsonObject(dataJson, LiveEventsBean::class.java)
                roomEvent.liveEventsBean = liveEventsBean
                roomEvent.setEvent(146)
            }
            4610 -> {
                val liveEventsBean = JsonParser.parseJsonObject(dataJson, LiveEventsBean::class.java)
                roomEvent.liveEventsBean = liveEventsBean
                roomEvent.setEvent(146)
            }
            468, 4611 -> {
                // 同时在主线程开始倒计时
                val liveEventsBean = JsonParser.parseJsonObject(dataJson, LiveEventsBean::class.java)
                roomEvent.liveEventsBean = liveEventsBean
                roomEvent.setEvent(147)
                // The countdown shows the KTV dialog only for 468; 4611 starts it with false.
                val showDialogWithKTV: Boolean = second == 468
                ThreadUtil.runOnUiThread { LiveEventCountdownManager.startCountdown(liveEventsBean, showDialogWithKTV) }
            }
        }
        // This runs for every second value, so an unmatched one still posts an event whose only
        // set field is liveActivityId.
        ThreadUtil.runOnUiThread { RxJavaSubjectProvider.get().observeChatRoomEvent(roomEvent) }
    }
}
