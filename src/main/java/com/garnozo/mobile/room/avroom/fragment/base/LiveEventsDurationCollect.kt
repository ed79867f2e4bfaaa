/*
 * Shows a renewal-success tip, which includes the hour count, each time the renew flow emits true.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.TipsDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BaseRoomDetailFragment<*, *>.collectLiveEventsDuration(
    isRenew: Flow<Boolean>,
    lifecycle: LifecycleOwner,
    hour: Int,
) {
    // flowWithLifecycle collects only while the lifecycle is at least CREATED and restarts
    // collection when it returns to that state, so no tip opens on a destroyed owner.
    isRenew.flowWithLifecycle(lifecycle.lifecycle, Lifecycle.State.CREATED).collectLatest { success ->
        if (success) {
            showDialogFragment(TipsDialog(title = getString(R.string.tip_tips), message = getString(R.string.events_live_renew_success_tips, hour), confirmText = getString(R.string.iknow)))
        }
    }
}
