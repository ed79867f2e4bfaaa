/*
 * Wraps two repository calls, fetching live duration options and renewing a live event, as
 * callback flows. Each collection launches an IO job in the view model scope, shows the server
 * message as a toast on failure, and sends one value. Closing the flow cancels the producer scope.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class EventsRoomViewModel(private val repository: EventsCenterRepository) : BaseViewModel() {

    fun getLiveConfig() = callbackFlow {
        viewModelScope.launchIo {
            val config = tryCall { repository.getLiveConfig() }
            if (!config.isSuccess) {
                SingleToastUtil.showToast(config.message)
            }
            // A failed or empty response still sends an empty list, so collectors get a value even
            // on failure.
            trySend(config.data?.durationTypeConfig ?: emptyList())
        }
        awaitClose { cancel() }
    }

    fun renewLiveEvens(durationType: Int, liveActivityId: String) = callbackFlow {
        viewModelScope.launchIo {
            val result = tryCall { repository.liveRenew(liveActivityId, durationType) }
            if (!result.isSuccess) {
                SingleToastUtil.showToast(result.message)
            }
            trySend(result.isSuccess)
        }
        awaitClose { cancel() }
    }
}
