/*
 * Builds one day's grouped event list and sends it on the channel once. Details from items whose
 * day equals dayText are split into own and others' groups using isMyself. Each group is sorted
 * by start time and re-indexed from 0. Each non-empty group is preceded by a header wrapper whose
 * detail is null, with the own group first.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper
import kotlinx.coroutines.channels.ProducerScope

/**
 * 将某天的 dayList 转换为分组列表（自己分组在前，别人分组在后），并发送到 channel
 */
fun EventsCalendarViewModel.sendDayEvents(
    channel: ProducerScope<List<DayEventsWrapper>>,
    dayList: List<LiveActivityDayVO>,
    dayText: String
) {
    val sameDayList = dayList.filter { it.day == dayText }
    val myList = mutableListOf<DayEventsWrapper>()
    val otherList = mutableListOf<DayEventsWrapper>()
    sameDayList.forEach { dayItem ->
        dayItem.dayDetailVOList?.forEach { detail ->
            if (isMyself(detail.uid.toString())) {
                myList.add(DayEventsWrapper(0, detail, true))
            } else {
                otherList.add(DayEventsWrapper(0, detail, false))
            }
        }
    }
    if (myList.size > 1) {
        myList.sortBy { it.events?.startTime }
    }
    if (otherList.size > 1) {
        otherList.sortBy { it.events?.startTime }
    }
    // Indices restart at 0 in each group and headers keep 0, so two own and three other events
    // give [header(true), 0, 1, header(false), 0, 1, 2].
    myList.forEachIndexed { index, dayEventsWrapper ->
        dayEventsWrapper.index = index
    }
    otherList.forEachIndexed { index, dayEventsWrapper ->
        dayEventsWrapper.index = index
    }
    val totalList = mutableListOf<DayEventsWrapper>()
    if (myList.isNotEmpty()) {
        // 添加空 DayEventsWrapper 作为头部
        totalList.add(DayEventsWrapper(0, null, true))
        totalList.addAll(myList)
    }
    if (otherList.isNotEmpty()) {
        // 添加空 DayEventsWrapper 作为头部
        totalList.add(DayEventsWrapper(0, null, false))
        totalList.addAll(otherList)
    }
    channel.trySend(totalList)
}
