/*
 * Sends room background requests as suspend calls, so callers must run them in a coroutine. Both
 * methods start from getDefaultParams, add keys taken from the room AvRoomDataManager currently
 * holds, and hand the map to ServerApi.
 */
package com.garnozo.mobile.room.avroom.viewmodel

import com.pelridor.xchat_core.bean.RoomCustomBgInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class RoomCustomBgRepository(val serverApi: ServerApi) : BaseRepository() {

    suspend fun fetchOfficialBgs(type: Int): ServiceResult<ArrayList<RoomCustomBgInfo>> {
        val uid = (AvRoomDataManager.get().getCurrentRoomInfo()?.uid)
        return getDefaultParams().apply {
            // The type is sent as decimal text, so 0 becomes "0"; RoomCustomBgViewModel passes its
            // bg type's ordinal here.
            put("type", type.toString())
            put("roomUid", uid.toString())
        }.run {
            serverApi.getCustomRoomBgOfficial(this)
        }
    }
    suspend fun setRoomBackground(backPic: String): ServiceResult<*> {
        val roomInfo = AvRoomDataManager.get().getCurrentRoomInfo()
        return getDefaultParams().apply {
            put("backPic", backPic.toString())
            put("type", roomInfo?.roomType.toString())
            put("roomUid", roomInfo?.uid.toString())
        }.run {
            // Room owners call customRoomBgSet, and everyone else calls customRoomBgSetByAdmin
            // with the same parameters.
            if (AvRoomDataManager.get().isRoomOwner()) {
                serverApi.customRoomBgSet(this)
            } else {
                serverApi.customRoomBgSetByAdmin(this)
            }
        }
    }
}
