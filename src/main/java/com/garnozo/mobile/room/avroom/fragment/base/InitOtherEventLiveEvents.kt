/*
 * Whenever the live events flow emits while the lifecycle is at least CREATED, this dismisses and
 * forgets the start tips dialog; clearing the field lets collectCountdown create a fresh dialog on
 * its next emission.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun BaseRoomDetailFragment<*, *>.collectLiveEvents(liveData: Flow<LiveEventsBean>, lifecycleOwner: LifecycleOwner) {
    liveData.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest {
        liveEventsStartTipsDialog?.dismiss()
        liveEventsStartTipsDialog = null
    }
}
