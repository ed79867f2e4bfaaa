/*
 * Loads the gift wall for the given uid through ServerApi.giftWall, adding the uid and a fixed
 * orderType to the default parameters and returning the ServiceResult as is.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.user.bean.GiftWallInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class PrivilegeRepository(
    private val _service: ServerApi
) : BaseRepository() {

    suspend fun getGiftListToReceive(uid: Long): ServiceResult<List<GiftWallInfo>> {
        val params = getDefaultParams()
        params["uid"] = uid.toString()
        params["orderType"] = "2"
        return _service.giftWall(params)
    }
}
