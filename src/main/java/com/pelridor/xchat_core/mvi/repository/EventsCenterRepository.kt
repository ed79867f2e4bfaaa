/*
 * Wraps ServerApi for live events: calendars, paged lists, search, scheduling, and opening,
 * renewing or closing a live session. Every method starts from getDefaultParams, adds its own
 * fields as strings and returns the ServiceResult unchanged. The repository keeps no state beyond
 * the service, so nothing here enforces an order of calls. The paged calls share one pattern:
 * pageNum plus pageSize, which defaults to 10.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.bean.FullNoticeLiveEventInfo
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import com.pelridor.xchat_core.bean.live_events.LiveActivityListBean
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.bean.live_events.LiveEventsConfig
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import javax.inject.Inject

/**
 * EventsCenterRepository
 */
class EventsCenterRepository @Inject constructor(
    private val _service: ServerApi,
) : BaseRepository() {

    suspend fun getEventsCalendar(
        month: String?
    ) : ServiceResult<EventsCalendarBean> {
        val params = getDefaultParams()
        // A null month is left out; its format is not checked here.
        month?.let { params["month"] = it }
        return _service.getEventsCalendar(params)
    }

    suspend fun getFullNoticeLiveEvents(
    ) : ServiceResult<List<FullNoticeLiveEventInfo.LiveEventInfo>> {
        val params = getDefaultParams()
        return _service.getFullNoticeLiveEvents(params)
    }

    suspend fun getLiveConfig(
    ) : ServiceResult<LiveEventsConfig> {
        // Sends only the default parameters, with no fields of its own.
        return _service.getLiveConfig(getDefaultParams())
    }

    suspend fun getLiveEvent(
        liveActivityId : String?
    ) : ServiceResult<LiveEventsBean> {
        val params = getDefaultParams()
        liveActivityId?.let { params["liveActivityId"] = it }
        return _service.getLiveEvent(params)
    }
    suspend fun getLiveEvents(
        beginDay : String?,
        endDay : String?,
        queryType : Int,
        pageNum : Int,
        pageSize : Int = 10,
    ) : ServiceResult<List<LiveEventsBean>> {
        val params = getDefaultParams()
        // beginDay and endDay go in unchecked; a null one is left out. queryType and paging are sent
        // as decimal text, so pageNum 2 with the default size sends "2" and "10".
        beginDay?.let { params["beginDay"] = it }
        endDay?.let { params["endDay"] = it }
        params["queryType"] = queryType.toString()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getLiveEvents(params)
    }

    suspend fun getLiveEventsHighlightList(
        targetUid: Long,
        pageNum : Int,
        pageSize : Int = 10,
    ) : ServiceResult<UserInfoLiveListBean> {
        val params = getDefaultParams()
        // targetUid is sent as decimal text alongside the paging pair. Unlike the other paged
        // calls, the result is a single UserInfoLiveListBean rather than a list.
        params["targetUid"] = targetUid.toString()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getLiveEventsHighlightList(params)
    }

    suspend fun getLiveEventsRoomBanner(
        roomUid: Long,
        pageNum : Int,
        pageSize : Int = 10,
    ) : ServiceResult<List<LiveEventsBean>> {
        val params = getDefaultParams()
        params["roomUid"] = roomUid.toString()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getLiveEventsRoomBanner(params)
    }

    suspend fun getLiveOpenInfo(
    ) : ServiceResult<LiveActivityListBean> {
        return _service.getLiveOpenInfo(getDefaultParams())
    }

    suspend fun getMyLiveEvents(
        queryType: Int,
        pageNum : Int,
        pageSize : Int = 10,
    ) : ServiceResult<List<LiveEventsBean>> {
        val params = getDefaultParams()
        // Unlike getLiveEvents, no date range is sent; only queryType and paging are added.
        params["queryType"] = queryType.toString()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getMyLiveEvents(params)
    }
    suspend fun liveClose(
    ) : ServiceResult<Any> {
        // Takes no arguments, so the request carries only the default parameters.
        return _service.liveClose(getDefaultParams())
    }

    suspend fun liveEventsOneKeySchedule(
        targetUid : Long,
        type : Int
    ) : ServiceResult<Any> {
        val params = getDefaultParams()
        // Names a user through targetUid, whereas liveSchedule names an activity through
        // liveActivityId; both send type as decimal text.
        params["targetUid"] = targetUid.toString()
        params["type"] = type.toString()
        return _service.liveEventsOneKeySchedule(params)
    }
    suspend fun liveOpen(
        liveActivityId : Long?,
        roomUid : Long,
        roomType : Int
    ) : ServiceResult<Any> {
        val params = getDefaultParams()
        params["liveActivityId"] = liveActivityId.toString()
        // roomUid and roomType are required numbers turned into text before sending, for example
        // roomType 2 becomes "2".
        params["roomUid"] = roomUid.toString()
        params["roomType"] = roomType.toString()
        return _service.liveOpen(params)
    }

    suspend fun liveRenew(
        liveActivityId : String?,
        durationType : Int
    ) : ServiceResult<Any> {
        val params = getDefaultParams()
        params["liveActivityId"] = liveActivityId.toString()
        // durationType is sent as its decimal text with no range check here.
        params["durationType"] = durationType.toString()
        return _service.liveRenew(params)
    }

    suspend fun liveSchedule(
        liveActivityId : String?,
        type : Int
    ) : ServiceResult<Any> {
        val params = getDefaultParams()
        params["liveActivityId"] = liveActivityId.toString()
        params["type"] = type.toString()
        return _service.liveSchedule(params)
    }

    suspend fun searchLiveEvents(
        keyword : String?,
        pageNum : Int,
        pageSize : Int = 10,
    ) : ServiceResult<List<LiveEventsBean>> {
        val params = getDefaultParams()
        // keyword goes in as given, empty included, with no trimming here; a null one is left out.
        keyword?.let { params["keyword"] = it }
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.searchLiveEvents(params)
    }

}
