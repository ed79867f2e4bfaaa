/*
 * Wraps the blacklist endpoints: each call starts from getDefaultParams, adds the target user's id
 * as tgUid and returns the ServerApi result as is. addBlackList and removeBlackList send the same
 * key, while checkBlacklistBothSides returns a BlacklistInfo.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.bean.BlacklistInfo
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import javax.inject.Inject

/**
 * BlackListRepository
 */
class BlackListRepository @Inject constructor(
    private val _service: ServerApi,
) : BaseRepository() {

    /**
     * synRoomBlackList is sent as its decimal text, for example 1 becomes "1", with no range check
     * here.
     */
    suspend fun addBlackList(
        tgUid: Long,
        synRoomBlackList: Int,
    ): ServiceResult<Any> {
        val params = getDefaultParams()
        //被操作人UID
        params["tgUid"] = tgUid.toString()
        //同步惩罚
        params["synRoomBlackList"] = synRoomBlackList.toString()
        return _service.addBlacklist(params)
    }

    suspend fun checkBlacklistBothSides(
        tgUid: Long,
    ): ServiceResult<BlacklistInfo> {
        val params = getDefaultParams()
        params["tgUid"] = tgUid.toString()
        return _service.checkBlacklistBothSides(params)
    }

    suspend fun removeBlackList(
        tgUid: Long,
    ): ServiceResult<Any> {
        val params = getDefaultParams()
        params["tgUid"] = tgUid.toString()
        return _service.removeBlacklist(params)
    }
}
