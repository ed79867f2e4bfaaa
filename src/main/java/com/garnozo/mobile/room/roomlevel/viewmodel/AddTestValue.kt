/*
 * Adds a computed amount to one of the room's level counters through a GET request and waits for
 * it. It then reloads the room level info and copies it into the card state. The amount is a
 * multiple of the current next-level target. The caller picks the counter with rank1IncomeType and
 * the scale with multiple.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import com.garnozo.mobile.room.roomlevel.repository.AddTestValueCallback
import com.pelridor.xchat_core.AppGlobalVariable
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.rxnet.OkHttpManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

 suspend fun RoomLevelCardViewModel.addTestValue(rank1IncomeType: Int, multiple: Float) {
    // Falls back to uid 0 when no user info has been loaded yet.
    val sendUid = userInfoFlow.value?.uid ?: 0L
    // Type 1 scales the diamond target and any other type scales the mission target. For example,
    // nextMasonryProgress 1000 with multiple 0.35 gives 350, and toInt below drops any fraction.
    var addition = if (rank1IncomeType == 1) {
        uiState.value.nextMasonryProgress * multiple
    } else {
        uiState.value.nextMissionsProgress * multiple
    }
    val params = contributionRepository.defaultParams
    params["roomId"] = roomId.toString()
    params["recvUid"] = targetUid.toString()
    params["sendUid"] = sendUid.toString()
    params["type"] = rank1IncomeType.toString()
    params["addVal"] = addition.toInt().toString()
    val url = UriProvider.roomLevelAddValue()
    // Suspends until AddTestValueCallback resumes the continuation, and discards the resumed
    // value.
    suspendCancellableCoroutine { saver ->
     OkHttpManager.getInstance().getRequest(url,params,AddTestValueCallback(saver))
    }
    // A null reload returns without touching the state.
    val info = contributionRepository.roomLevelInfo(roomId) ?: return
    val sendUsers = info.sendRankVOs ?: ArrayList()
    val recvUsers = info.recvRankVOs ?: ArrayList()
    _uiState.update {
        it.copy(
            publicity = info.publicity,
            managerCount = info.managerNum,
            curLevel = info.curLv,
            nextLevel = info.nextLv,
            curMissionsProgress = info.curTask,
            nextMissionsProgress = info.nextTask,
            curMasonryProgress = info.curDiamond,
            nextMasonryProgress = info.nextDiamond,
            curReceiverTop1CurrentDiamond = info.curReceiverTop1Diamond,
            nextReceiverTop1CurrentDiamond = info.nextReceiverTop1Diamond,
            curRoomLevelPic = AppGlobalVariable.getRoomLevelUpConfig(info.curLv)?.pic,
            nextRoomLevelPic = AppGlobalVariable.getRoomLevelUpConfig(info.nextLv)?.pic,
            curSendRankUsers = sendUsers,
            curRecvRankUsers = recvUsers,
            isSign = info.signOrNot
        )
    }
}
