/*
 * Offers the live config and the renewal of a live event as cold flows. Each one calls the
 * repository once per collection and emits its single result.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.flow.flow

class EventsRoomViewModel(private val eventsCenterRepository: EventsCenterRepository) : BaseViewModel() {
    fun getLiveConfig() = flow {
        emit(eventsCenterRepository.getLiveConfig())
    }

    /**
     * The repository takes liveId first and rid second.
     */
    fun renewLiveEvens(rid: Int, liveId: String?) = flow {
        emit(eventsCenterRepository.renewLiveEvents(liveId, rid))
    }

}
