/*
 * Runs the live-open info request on the view model's scope and keeps this flow producer suspended
 * until its channel closes, at which point the channel is cancelled.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.ext.launchIo
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LiveOpenInfoFlowBlock constructor(
    private val viewModel: EventsStartViewModel,
) {

    suspend fun execute(channel: ProducerScope<Long?>){
        viewModel.viewModelScope.launchIo {
            LiveOpenInfoRequest(channel,viewModel).execute()
        }
        channel.awaitClose { closeFlow(channel) }
    }

    private fun closeFlow(channel: ProducerScope<Long?>){
        channel.cancel()
    }
}
