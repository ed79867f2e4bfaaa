/*
 * Handles the outcome of a follow or unfollow request. On success it writes the requested flag
 * into the card state. It then sends onPraise or onCanceledPraise to IPraiseClient listeners on
 * the main thread. The follow flag passed at construction decides both the new state and which
 * event is sent.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.R
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.ext.launchMain
import com.pelridor.xchat_core.praise.IPraiseClient
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.flow.update

class FollowCallback(
    private val viewModel: RoomLevelCardViewModel,
    private val follow: Boolean
) : HttpRequestCallBack<Any>() {
    override fun onSuccess(message: String?, response: Any?) {
        // The state takes the requested value and ignores the response body.
        viewModel._uiState.update {
            it.copy(isAttention = follow)
        }
        // Only a follow shows a toast. An unfollow passes an extra false argument along with the
        // uid string.
        if (follow) {
            SingleToastUtil.showToast(R.string.pay_attention_success)
            viewModel.viewModelScope.launchMain {
                CoreManager.notifyClients(
                    IPraiseClient::class.java,
                    "onPraise",
                    viewModel.targetUid.toString()
                )
            }
        } else {
            viewModel.viewModelScope.launchMain {
                CoreManager.notifyClients(
                    IPraiseClient::class.java,
                    "onCanceledPraise",
                    viewModel.targetUid.toString(),
                    false
                )
            }
        }
    }

    override fun onFailure(code: Int, msg: String?) {

    }
}
