/*
 * Collects a nullable Boolean flow while the owner's lifecycle is at least CREATED, and runs the
 * callback for each true emission.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun topicRechargeCollect(
    tp: Flow<Boolean?>,
    lifecycleOwner: LifecycleOwner,
    call: () -> Unit
) {
    tp.flowWithLifecycle(
        lifecycleOwner.lifecycle,
        Lifecycle.State.CREATED
    ).collectLatest {
        // Null and false are both skipped, because only an explicit true passes this comparison.
        if (it == true) {
            call.invoke()
        }
    }
}
