/*
 * Runs only the last action given within each delay window, using a shared flow that a collector
 * started in init debounces.
 */
package com.pelridor.xchat_core.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class Debouncer(private val delay: Long = 500L, private val scope: CoroutineScope) {
    private val events = MutableSharedFlow<() -> Unit>()

    init {
        scope.launch {
            events
                .debounce(delay)
                .collect { it.invoke() }
        }
    }

    /**
     * E.g. with 500 ms, calls at 0, 100 and 200 ms run only the third, at 700 ms.
     */
    fun debounce(action: () -> Unit) {
        scope.launch {
            events.emit(action)
        }
    }
}
