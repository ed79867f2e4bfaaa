/*
 * Wraps the open request in a flow producer that stays open until its channel closes.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.ext.launchIo
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LiveOpenFlowBlock constructor(
    private val roomUid: Long?,
    private val viewModel: EventsStartViewModel,
    private val liveActivityId: Long?,
    private val roomType:Int?
) {

    suspend fun execute(channel: ProducerScope<Boolean>){
        // An explicit room uid wins; otherwise the current user's id is used.
        val uid = roomUid ?: viewModel.currentUserId
        viewModel.viewModelScope.launchIo {
            LiveOpenRequest(channel,viewModel,liveActivityId,uid,roomType).execute()
        }
        // Cancelling the collector ends this wait but not the request, which runs in the view
        // model's scope.
        channel.awaitClose { closeFlow(channel) }
    }

    private fun closeFlow(channel: ProducerScope<Boolean>){
        channel.cancel()
    }
}
