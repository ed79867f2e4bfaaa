/*
 * Loads a room's contribution ranking for one rank type and exposes it as a read-only StateFlow.
 * Callers call update to switch period. The isNow flag changes at once, and the user list follows
 * when the repository call returns.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.ext.launchIo
import com.garnozo.mobile.room.roomlevel.repository.RoomCardRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BelleRioViewModel(
    private val roomId: Long,
    private val rankType: Int,
) : ViewModel() {

    private val repository = RoomCardRepository()
    /**
     * Starts with an empty list and the current period selected until the first update call.
     */
    val _uiState = MutableStateFlow(
        BelleRioUiState(
            users = mutableListOf(),
            isRefreshing = false,
            isNow = true,
        ),
    )
    val uiState: StateFlow<BelleRioUiState> = _uiState.asStateFlow()

    fun update(now: Boolean) {
        _uiState.update { it.copy(isNow = now) }
        viewModelScope.launchIo {
            try {
                // now=true asks for period 1 and false for period 2.
                val response = repository.roomLevelTops(roomId, rankType, if (now) 1 else 2)
                // A null response clears the list instead of keeping stale users.
                _uiState.update { if (it.isNow == now) it.copy(users = response?.list ?: mutableListOf(), isRefreshing = false) else it }
            } catch (e: Exception) {
                // A failure also empties the list, so a failed switch does not leave the previous
                // period's users on screen.
                _uiState.update { if (it.isNow == now) it.copy(users = mutableListOf(), isRefreshing = false) else it }
            }
        }
    }
}
