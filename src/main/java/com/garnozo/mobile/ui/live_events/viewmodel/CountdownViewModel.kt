/*
 * Keeps the wall-clock time in Compose state and refreshes it once per second in the view model's
 * scope until that scope is cancelled, so readers recompose on each tick.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class CountdownViewModel : BaseViewModel() {

    val currentTimeState = mutableLongStateOf(System.currentTimeMillis())

    init {
        viewModelScope.launch {
            while (isActive) {
                delay(1000)
                currentTimeState.longValue = System.currentTimeMillis()
            }
        }
    }
}
