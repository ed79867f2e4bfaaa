/*
 * Bridges the close request into a flow: the request runs on the view model's scope while this
 * producer stays suspended until its channel closes.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.ext.launchIo
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LiveCloseFlowBlock constructor(
    private val viewModel: EventsStartViewModel,
) {

    suspend fun execute(channel: ProducerScope<Boolean>){
        viewModel.viewModelScope.launchIo {
            LiveCloseRequest(channel,viewModel).execute()
        }
        // Without this wait the producer would return before the request could send its result.
        channel.awaitClose { closeFlow(channel) }
    }

    private fun closeFlow(channel: ProducerScope<Boolean>){
        channel.cancel()
    }
}
