/*
 * Exposes event schedule actions. One starts a repository call in viewModelScope and discards the
 * result; the others are cold flows that emit one repository result each time they are collected.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.flow.flow

class EventsScheduleViewModel(private val eventsCenterRepository: EventsCenterRepository):BaseViewModel() {

    /**
     * The call is launched through launchIo, and its return value is not kept. It ends if
     * viewModelScope is cancelled.
     */
    fun getFullNoticeLiveEvents(){
        viewModelScope.launchIo {
            eventsCenterRepository.getFullNoticeLiveEvents()
        }
    }

    fun getLiveEvents(liveActivityId: String) = flow {
        emit(eventsCenterRepository.getLiveEvents(liveActivityId))
    }

    fun liveSchedule(noticeId: String?, noticeStatus: Boolean) = flow {
        emit(eventsCenterRepository.liveSchedule(noticeId, noticeStatus))
    }

}
