/*
 * Loads the current user's medals: with data, it stores the result, clears wearChanged, publishes
 * medalPositions to allMedals and rebuilds the wear slots and worn lists; without data, it toasts
 * the message.
 */
package com.garnozo.mobile.ui.me.user.medals

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.ext.flowCall
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun MedalListViewModel.getMyMedals() {
    viewModelScope.launch {
        val response = flowCall {
            val params = repository.getDefaultParams()
            params["queryUid"] = getCurrentUserId().toString()
            repository.api.myMedalIndex(params)
        }
        // collectLatest cancels the handling of an older emission once a newer one arrives.
        response.collectLatest {
            val data = it.data
            if (data != null) {
                this@getMyMedals.medals = data
                wearChanged = false
                allMedals.value = data.medalPositions
                compactWearSlots()
                refreshWornLists()
            } else {
                toast(it.message.orEmpty())
            }
        }
    }
}
