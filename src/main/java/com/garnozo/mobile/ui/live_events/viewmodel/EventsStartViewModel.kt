/*
 * Opens and closes an event live stream and reads its open info. Each of these is a cold flow that
 * calls the repository once per collection. The view model also builds the confirmation dialog
 * shown when a live is already open.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.TipsDialog
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.flow.flow

class EventsStartViewModel(private val eventsCenterRepository: EventsCenterRepository) : BaseViewModel() {
    fun liveClose() = flow {
        emit(eventsCenterRepository.liveClose())
    }

    /**
     * If the caller omits them, the room is the current user's and the room type is 3.
     */
    fun liveOpen(liveActivityId: Long?, roomUid: Long? = null, roomType: Int? = 3) = flow {
        emit(eventsCenterRepository.liveOpen(liveActivityId, roomUid ?: getCurrentUserId(), roomType ?: 3))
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
        cancelAction = cancelAction ?: {},
        confirmAction = confirmAction ?: {},
    )

    /**
     * Emits the id of the first open live activity, or null when there is none or the request
     * failed (its message is shown as a toast).
     */
    fun liveOpenInfo() = flow {
        val result = tryCall { eventsCenterRepository.getLiveOpenInfo() }
        if (result.isSuccess.not()) {
            SingleToastUtil.showToast(result.message)
        }
        emit(result.data?.liveActivityList?.firstOrNull()?.liveActivityId)
    }

}
