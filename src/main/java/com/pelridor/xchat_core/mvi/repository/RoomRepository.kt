/*
 * Exposes room-related ServerApi calls as suspend functions: the avatar list for a user, the RTC
 * channel list, and changing or recharging a topic room's type. Each call builds on
 * getDefaultParams and returns the ServiceResult as received.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.room.bean.prepare.RoomAvatarInfo
import com.pelridor.xchat_core.room.bean.prepare.RoomRtcChannelInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class RoomRepository(
    private val _service: ServerApi
) : BaseRepository() {

    suspend fun getRoomAvatar(queryUid: Long): ServiceResult<List<RoomAvatarInfo>> {
        val params = getDefaultParams()
        params["queryUid"] = queryUid.toString()
        return _service.getRoomAvatar(params)
    }

    suspend fun getRoomRTC(): ServiceResult<List<RoomRtcChannelInfo>> {
        // This call sends only the default parameters and adds no argument of its own.
        return _service.getRoomRTC(getDefaultParams())
    }

    suspend fun topicRoomChange(
        roomId: Long,
        roomType: Int,
        subType: Int
    ): ServiceResult<Any> {
        val params = getDefaultParams()
        params["roomId"] = roomId.toString()
        params["roomType"] = roomType.toString()
        params["subType"] = subType.toString()
        return _service.topicRoomChange(params)
    }

    suspend fun topicRoomRecharge(
        roomUid: Long,
        hour: Int,
        roomType: Int,
        subType: Int
    ): ServiceResult<Any> {
        // The room is identified by its owner's uid (roomUid), whereas topicRoomChange uses
        // roomId. The hour value is sent as a string with no range check.
        val params = getDefaultParams()
        params["roomUid"] = roomUid.toString()
        params["hour"] = hour.toString()
        params["roomType"] = roomType.toString()
        params["subType"] = subType.toString()
        return _service.topicRoomRecharge(params)
    }
}
