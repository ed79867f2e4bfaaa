/*
 * Records the outcome of a follow-status check in the shared card state. It sets isAttention only
 * when the response is true.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import kotlinx.coroutines.flow.update

class AttentionInitCallback(
    private val viewModel: RoomLevelCardViewModel
) : HttpRequestCallBack<Boolean>() {
    override fun onSuccess(message: String?, response: Boolean?) {
        response?.let {
            // A false or null response leaves isAttention as it was, so this callback never clears
            // it.
            if (it) {
                viewModel._uiState.update { state ->
                    state.copy(isAttention = true)
                }
            }
        }
    }

    override fun onFailure(code: Int, msg: String?) {

    }
}
