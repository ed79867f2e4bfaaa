/*
 * Immutable state for a contribution ranking: users, refresh flag and period choice.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

data class BelleRioUiState(
    val users: List<RoomMasonryMember>,
    val isRefreshing: Boolean,
    val isNow: Boolean,
)
