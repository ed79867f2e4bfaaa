/*
 * Collects a Boolean flow only while the lifecycle is at least CREATED, and reruns
 * openRoomFrontCheck with the fragment's roomType on every emission.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun openDialogCollect34(flow: Flow<Boolean>, lifecycleOwner: LifecycleOwner, target: LivePreviewFragment) {
    flow.flowWithLifecycle(
        lifecycleOwner.lifecycle,
        Lifecycle.State.CREATED
    ).collectLatest {
        // The emitted value is ignored, so true and false both trigger the check.
        target.openRoomFrontCheck(target.roomType)
    }
}
