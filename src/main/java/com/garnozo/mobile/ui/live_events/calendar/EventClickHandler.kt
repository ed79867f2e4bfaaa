/*
 * Handles a tap on a day's event in the events calendar by picking one of three destinations. The
 * choice depends on whether the event is running right now and whether the current user created
 * it. A live event the user created runs eventsListAction on the IO scope. A live event by someone
 * else enters that creator's room. Any event that is not live opens its details web page.
 */
package com.garnozo.mobile.ui.live_events.calendar

import android.content.Context
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.ext.launchIo
import app.model.domain.RoomNavigator
import kotlinx.coroutines.CoroutineScope

class EventClickHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val activity: EventsCalendarActivity
) : (EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper?) -> Unit {

    override fun invoke(it: EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper?) {
        val now = System.currentTimeMillis()
        val startTime = it?.events?.startTime ?: 0L
        val endTime = it?.events?.endTime ?: 0L
        // Both ends are inclusive, and missing times default to 0, which makes the event never
        // live: with start 0 and end 0, `0 <= now` holds but `now <= 0` fails.
        val isLive = startTime <= now && now <= endTime
        val eventId = it?.events?.liveActivityId ?: 0L
        val eventUid = it?.events?.uid ?: 0L
        // A null wrapper does nothing at all. The defaults above only matter when the wrapper
        // exists but its events are null.
        if (it != null) {
            if (it.isMyCreate) {
                if (isLive) {
                    scope.launchIo {
                        eventsListAction(activity, eventId, eventUid, context)
                    }
                } else {
                    RoomNavigator.openWebPage(
                        context,
                        BaseWebUrl.LIVE_EVENT_DETAILS + eventId
                    )
                }
            } else if (isLive) {
                // Falls back to 3 when the event gives no room type. The room entered belongs to
                // the event's uid.
                val roomType = it.events?.inRoomType ?: 3
                RoomNavigator.enterRoom(
                    context,
                    eventUid,
                    roomType,
                    null,
                    0,
                    0,
                    120
                )
            } else {
                RoomNavigator.openWebPage(
                    context,
                    BaseWebUrl.LIVE_EVENT_DETAILS + eventId
                )
            }
        }
    }
}
