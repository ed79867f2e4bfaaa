/*
 * Collects a countdown flow for the room fragment and keeps the live-event start tips dialog in
 * step with it. The open dialog is stored in the fragment's liveEventsStartTipsDialog field, so
 * later emissions and collectLiveEvents can find and dismiss it.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.garnozo.mobile.ui.live_events.dialog.RoomLiveEventsStartTipsDialog
import com.pelridor.xchat_core.manager.events.LiveEventCountdownManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun BaseRoomDetailFragment<*, *>.collectCountdown(liveData: Flow<Int>, lifecycleOwner: LifecycleOwner) {
    // Collection runs only while the lifecycle is at least CREATED and restarts when it climbs
    // back; collectLatest cancels an unfinished block when a new value arrives.
    liveData.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest {
        val dialog = liveEventsStartTipsDialog
        // Close the start tips once the countdown is over, otherwise show them if not shown yet
        if (it < 1) {
            dialog?.dismiss()
            liveEventsStartTipsDialog = null
        } else {
            LiveEventCountdownManager.liveEventsBean?.let { bean ->
                val liveEventId = bean.getLiveEventId()
                val entryAmount = bean.entryAmount ?: 0
                val startLiveEvent = LiveEventCountdownManager.isStartLiveEvent
                // This null check on the field makes repeated emissions reuse one dialog instead
                // of stacking new ones.
                if (liveEventsStartTipsDialog == null) {
                    val tipsDialog = RoomLiveEventsStartTipsDialog(
                        entryAmount,
                        startLiveEvent,
                        FragmentAction(this@collectCountdown, 1),
                        FragmentAction(this@collectCountdown, 2),
                        RoomDetailLongAction(this@collectCountdown, liveEventId, 0)
                    )
                    liveEventsStartTipsDialog = tipsDialog
                    showDialogFragment(tipsDialog)
                }
            }
        }
    }
}
