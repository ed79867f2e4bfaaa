/*
 * Stores the labor info that card loading requested into the shared state. A null response or a
 * failure keeps the previous laborInfo.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.user.bean.LaborInfo
import kotlinx.coroutines.flow.update

class LaborInfoCallback(
    private val viewModel: RoomLevelCardViewModel
) : HttpRequestCallBack<LaborInfo>() {
    override fun onSuccess(message: String?, response: LaborInfo?) {
        response?.let {
            viewModel._uiState.update { state ->
                state.copy(laborInfo = response)
            }
        }
    }

    override fun onFailure(code: Int, msg: String?) {

    }
}
