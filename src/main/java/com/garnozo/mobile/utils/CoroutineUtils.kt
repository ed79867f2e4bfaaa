package com.garnozo.mobile.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Adds a Flow extension that collects inside the owner's lifecycleScope, so collection stops when
 * the owner is destroyed.
 */
object CoroutineUtils {

    // Collects the flow while the owner is at least CREATED and hands each value to the callback.
    fun <T> Flow<T>.launchCollect(lifecycle: LifecycleOwner, callBack: (T) -> Unit) {
        lifecycle.lifecycleScope.launch {
            // With CREATED as the minimum state, collection runs until the owner is destroyed.
            this@launchCollect.flowWithLifecycle(lifecycle.lifecycle, Lifecycle.State.CREATED).collectLatest {
                callBack(it)
            }
        }
    }
}
