/*
 * Collects a Boolean flow while the owner's lifecycle is at least CREATED, and calls
 * openRoomFrontCheck with fg's own roomType for each emission.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun openDialogCollect36(
    fl: Flow<Boolean>,
    lifecycleOwner: LifecycleOwner,
    fg: LivePreviewFragment
) {
    fl.flowWithLifecycle(
        lifecycleOwner.lifecycle,
        Lifecycle.State.CREATED
    ).collectLatest {
        // Runs whatever the value is, so a false emission opens the check too.
        fg.openRoomFrontCheck(fg.roomType)
    }
}
