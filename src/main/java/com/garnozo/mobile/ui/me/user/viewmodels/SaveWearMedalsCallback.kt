/*
 * Answers the medal wall's save (/medal/wear/v2, sent from the medal screen's wear label in edit
 * mode): on success the chosen medals become the worn ones, edit mode ends and the loading dialog
 * closes with a saved note; a failure closes the loading dialog with the server's message and
 * keeps edit mode.
 */
package com.garnozo.mobile.ui.me.user.viewmodels

import com.garnozo.mobile.R
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_framework.util.config.BasicConfig

class SaveWearMedalsCallback(private val viewModel: MedalViewModel) : HttpRequestCallBack<Any>() {
    override fun onSuccess(message: String?, response: Any?) {
        viewModel.wearMedal.postValue(viewModel.mutableMedalList.value)
        viewModel.isLoading.postValue(false)
        viewModel.mutableEvents.postValue(viewModel.uiState.dismissLoading(BasicConfig.getStringFromId(R.string.save_success)))
    }

    override fun onFailure(code: Int, msg: String?) {
        viewModel.mutableEvents.postValue(viewModel.uiState.dismissLoading(msg ?: ""))
    }
}
