/*
 * Sends room background requests: each call starts from getDefaultParams, adds its own fields and
 * returns the ServiceResult from ServerApi unchanged.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.background.BackgroundInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import javax.inject.Inject

/**
 * BackgroundRepository
 */
class BackgroundRepository @Inject constructor(
    private val _service: ServerApi,
) : BaseRepository() {

    suspend fun getBackgroundList(
        backgroundType: Int = 1,
        roomId: Long? = AvRoomDataManager.get().roomInfo?.roomId ?: 0
    ) : ServiceResult<List<BackgroundInfo>> {
        val params = getDefaultParams()
        params["backgroundType"] = backgroundType.toString()
        if (roomId != null) params["roomId"] = roomId.toString()
        return _service.getBackgroundList(params)
    }

    suspend fun saveCoupleBackground(
        backPic: String?
    ): ServiceResult<Any> {
        val params = getDefaultParams()
        // backPic is stored as given, so a null value goes into the map as null.
        params["backPic"] = backPic
        return _service.saveCoupleBackground(params)
    }

    /** Makes a background of the list, by its id, the couple space's background. */
    suspend fun chooseCoupleBackground(backgroundId: String): ServiceResult<Any> {
        val params = getDefaultParams()
        params["backgroundId"] = backgroundId
        return _service.saveCoupleBackground(params)
    }
}
