/*
 * Answers the worn-medal request MedalViewModel sends when it is built. The medals the user wears
 * go to wearMedal, and a copy starts the editable selection (medalList) that the wear editor
 * toggles and saves; a failure is shown as a toast through the view model's events.
 */
package com.garnozo.mobile.ui.me.user.viewmodels

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.user.bean.MedalInfo

class WearMedalListCallback(private val viewModel: MedalViewModel) : HttpRequestCallBack<List<MedalInfo>>() {
    override fun onSuccess(message: String, response: List<MedalInfo>?) {
        val medals = response ?: emptyList()
        viewModel.wearMedal.postValue(medals)
        viewModel.mutableMedalList.postValue(ArrayList(medals))
    }

    override fun onFailure(code: Int, msg: String?) {
        viewModel.mutableEvents.postValue(viewModel.uiState.toast(msg ?: ""))
    }
}
