/*
 * Opens and closes an event live stream and reads its open info. Each of these is a cold flow that
 * calls the repository once per collection. The view model also builds the confirmation dialog
 * shown when a live is already open.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.TipsDialog
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.flow.flow

class EventsStartViewModel(private val eventsCenterRepository: EventsCenterRepository) : BaseViewModel() {
    fun liveClose() = flow {
        emit(eventsCenterRepository.liveClose())
    }

    /**
     * If the caller omits them, showHours is sent as null and flag is sent as 3.
     */
    fun liveOpen(liveActivityId: Long?, showHours: Long? = null, flag: Int? = 3) = flow {
        emit(eventsCenterRepository.liveOpen(liveActivityId, showHours, flag))
    }

    /**
     * The title, message and button labels come from string resources. Both callbacks are passed
     * to the dialog unchanged and may be null.
     */
    fun createOpenTipsDialog(cancelAction: (() -> Unit)?, confirmAction: (() -> Unit)?) = TipsDialog(
        title = getString(R.string.tip_tips),
        message = getString(R.string.events_live_has_open_info),
        cancelText = getString(R.string.events_live_open_info_normal),
        confirmText = getString(R.string.events_live_open_info_live),
        cancelAction = cancelAction,
        confirmAction = confirmAction,
    )

    fun liveOpenInfo() = flow {
        emit(eventsCenterRepository.liveOpenInfo())
    }

}
