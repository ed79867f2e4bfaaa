/*
 * Fetches a month's calendar through the repository and sends its day list on the channel. It
 * first copies the response user's avatar and headwear URLs onto every day item.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO
import com.pelridor.xchat_core.ext.tryCall
import kotlinx.coroutines.channels.ProducerScope

/**
 * 发送日历数据并注入用户信息（头像、装扮等）
 */
suspend fun EventsCalendarViewModel.sendLiveCalendar(
    text: String,
    channel: ProducerScope<List<LiveActivityDayVO>>
) {
    val response = tryCall { eventsCenterRepository.getEventsCalendar(text) }
    val entity = response.data
    // A failed call or missing data sends an empty list, so the collector still receives a value.
    if (response.isSuccess && entity != null) {
        val entityList = entity.liveActivityDayVOList ?: listOf()
        val avatar = entity.userInfo.avatar
        val headwearUrl = entity.userInfo.headwearUrl
        val headwearVggUrl = entity.userInfo.headwearVggUrl
        entityList.forEach { item ->
            item.avatar = avatar
            item.headwearUrl = headwearUrl
            item.headwearVggUrl = headwearVggUrl
        }
        channel.trySend(entityList)
    } else {
        channel.trySend(listOf())
    }
}
