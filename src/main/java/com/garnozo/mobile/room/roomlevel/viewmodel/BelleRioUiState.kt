/*
 * Immutable state for a contribution ranking: users, refresh flag and period choice.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import com.pelridor.xchat_core.rank.RankItemInfo

data class BelleRioUiState(
    val users: List<RankItemInfo>,
    val isRefreshing: Boolean,
    val isNow: Boolean,
)
