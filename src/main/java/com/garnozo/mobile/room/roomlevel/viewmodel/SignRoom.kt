/*
 * Signs the current user into the room once, updates the visible sign-in list and flag, and then
 * refreshes level progress in the background. If isSign is already true, a call only shows a toast
 * and sends no request. The POST is awaited through SignRoomCallback. If the callback resumes with
 * an exception, none of the state changes below happen.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.repository.SignRoomCallback
import com.pelridor.xchat_core.AppGlobalVariable
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.launchMain
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

 suspend fun RoomLevelCardViewModel.signTask() = coroutineScope {
    if (uiState.value.isSign) {
        launchMain {
            SingleToastUtil.showToast(R.string.room_card_has_sign)
        }
        return@coroutineScope
    }
    val params = contributionRepository.defaultParams
    params["roomId"] = roomId.toString()
    val url = UriProvider.roomLevelSsign()
    suspendCancellableCoroutine { saver ->
        OkHttpManager.getInstance().doPostRequest(url,params,SignRoomCallback(saver))
    }
    val user = userInfo
    _uiState.update {
        // The current user goes first and the list is trimmed to four. With four users already
        // shown, the current user plus the first three remain. If no user info is loaded, only the
        // trim applies.
        val signUsers = ArrayList(it.signUsers)
        user?.let { userInfo -> signUsers.add(0, userInfo) }
        val sub = if (signUsers.size > 4) signUsers.subList(0, 4) else signUsers
        it.copy(isSign = true, signUsers = sub)
    }
    launchMain {
        SingleToastUtil.showToast(R.string.sign_in_success)
    }
    // This refresh is launched in viewModelScope, not in this coroutineScope, so sign() returns
    // without waiting for it. It touches only level and progress fields, so the sign list built
    // above is kept.
    viewModelScope.launchIo {
        val info = contributionRepository.roomLevelInfo(roomId) ?: return@launchIo
        _uiState.update {
            it.copy(
                nowLevel = info.curLv,
                nextLevel = info.nextLv,
                nowMissionsProgress = info.curTask,
                nextMissionsProgress = info.nextTask,
                nowMasonryProgress = info.curDiamond,
                nextMasonryProgress = info.nextDiamond,
                nowTopDiamondProgress = info.curReceiverTop1Diamond,
                nextTopDiamondProgress = info.nextReceiverTop1Diamond,
                nowLevelIcon = AppGlobalVariable.getRoomLevelUpConfig(info.curLv)?.pic,
                nextLevelIcon = AppGlobalVariable.getRoomLevelUpConfig(info.nextLv)?.pic
            )
        }
    }
}
