/*
 * Loads the room card in three parallel tasks inside one coroutineScope: room level info, the
 * signed-in users and the labor center info. Each task writes only its own fields through update
 * on _uiState, so the tasks can finish in any order without overwriting each other. When the
 * repository returns null, that task's fields stay unchanged. An exception thrown in any task
 * cancels the others and is rethrown to the caller.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import android.text.TextUtils
import com.garnozo.mobile.room.roomlevel.viewmodel.LaborInfoCallback
import com.pelridor.xchat_core.AppGlobalVariable
import com.pelridor.xchat_core.UriProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

 suspend fun RoomLevelCardViewModel.loadRoomCardInfo() = coroutineScope {
    val roomLevel = async {
        val roomCardInfo = contributionRepository.roomLevelInfo(roomId)?: return@async
        val isSign = roomCardInfo.signOrNot
        val managerCount = roomCardInfo.managerNum
        // A null or empty picUrl falls back to the configured card picture for the current level.
        // Otherwise the server picture wins.
        val roomLevelImg = if (TextUtils.isEmpty(roomCardInfo.picUrl)) {
            AppGlobalVariable.getRoomLevelUpConfig(roomCardInfo.curLv)?.roomLevelCardPic
        } else roomCardInfo.picUrl
        val sendUsers = roomCardInfo.sendRankVOs?: ArrayList()
        val recvUsers = roomCardInfo.recvRankVOs?: ArrayList()
        _uiState.update {
            it.copy(
                roomTip = roomCardInfo.publicity,
                roomAdminCount = managerCount,
                nowMissionsProgress = roomCardInfo.curTask,
                nextMissionsProgress = roomCardInfo.nextTask,
                nowMasonryProgress = roomCardInfo.curDiamond,
                nextMasonryProgress = roomCardInfo.nextDiamond,
                nowLevel = roomCardInfo.curLv,
                nextLevel = roomCardInfo.nextLv,
                sendTop3Users = sendUsers,
                getTop3Users = recvUsers,
                nowTopDiamondProgress = roomCardInfo.curReceiverTop1Diamond,
                nextTopDiamondProgress = roomCardInfo.nextReceiverTop1Diamond,
                isSign = isSign,
                nowLevelIcon = AppGlobalVariable.getRoomLevelUpConfig(roomCardInfo.curLv)?.pic,
                nextLevelIcon = AppGlobalVariable.getRoomLevelUpConfig(roomCardInfo.nextLv)?.pic,
                bgUrl = roomLevelImg
            )
        }
    }
    val sign = async {
        val signList = contributionRepository.getRoomSignList(roomId) ?: return@async
        val signUsers = signList.list ?: ArrayList()
        _uiState.update {
            // Keeps at most four entries, so with six signed users only the first four are shown.
            it.copy(signUsers = if (signUsers.size > 4) signUsers.subList(0, 4) else signUsers)
        }
    }
    val labor = async {
        val params = roomLevelModel.defaultParams
        params["otherUid"] = targetUid.toString()
        // LaborInfoCallback applies the labor result later; this task does not return it.
        roomLevelModel.getRequest(UriProvider.getLaborCenterInfo(), params, LaborInfoCallback(this@loadRoomCardInfo))
    }
    // Waits for all three tasks before the function returns.
    roomLevel.join()
    sign.await()
    labor.await()
}
