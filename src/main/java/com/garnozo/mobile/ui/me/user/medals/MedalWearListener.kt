/*
 * Saves the medal wear layout: on confirm, it shows loading, builds a slot-to-medal map from the
 * unlocked medals, sends it to the server and, on success, reloads the medals and signals a wear
 * event; on cancel, it leaves edit mode.
 */
package com.garnozo.mobile.ui.me.user.medals

import androidx.credentials.z_2
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_framework.util.util.json.JsonParser

class MedalWearListener(private val activity: MedalListActivityV2) : z_2(0) {
    override fun c() {
        activity.loading = true
        activity.viewModel.showLoading()
        activity.viewModel.viewModelScope.launchIo {
            val data = activity.viewModel.allMedals.value?.filter { !it.isLocked }
            // slot position -> medal id of every unlocked medal
            val map = mutableMapOf<String, Int>()
            data?.forEach {
                // A null pit or id becomes 0, and a later medal in the same slot overwrites an
                // earlier one.
                map[(it.pit ?: 0).toString()] = (it.id ?: 0)
            }
            activity.viewModel.hideLoading()
            val response = tryCall {
                val params = activity.viewModel.repository.getDefaultParams()
                params["wearPosition"] = JsonParser.toJson(map)
                activity.viewModel.repository.api.myMedalWear(params)
            }
            if (response.isSuccess) {
                // Reloading resets wearChanged and the slot lists from fresh server data.
                activity.viewModel.getMyMedals()
                activity.viewModel.mutableWearEvent.value = true
                activity.viewModel.toast(R.string.save_success)
            } else {
                activity.viewModel.toast(response.message)
            }
        }
    }

    override fun onCancel() {
        activity.loading = false
        activity.cancelEditMode()
    }
}
