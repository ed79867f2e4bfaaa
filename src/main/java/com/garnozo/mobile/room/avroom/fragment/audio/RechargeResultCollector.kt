/*
 * Collects recharge results while the owner's lifecycle is at least CREATED and hands each one to
 * the true-only handler, which runs the callback on the UI thread.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun AudioRoomDetailFragment.collectRechargeResult(
    source: Flow<Boolean?>,
    lifecycleOwner: LifecycleOwner,
    callback: () -> Unit
) {
    source.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest { value ->
        onRechargeResult(value, callback)
    }
}
