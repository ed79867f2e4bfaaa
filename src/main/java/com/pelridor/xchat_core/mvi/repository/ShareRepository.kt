/*
 * Lists fans or friends as ShareMemberInfo pages of 20, optionally filtered by name. Both lists
 * come from ServerApi calls that take the same parameter set; only the endpoint differs.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class ShareRepository(private val _service: ServerApi) : BaseRepository() {
    suspend fun getFansList(
        pageNo: Int,
        name: String? = null
    ): ServiceResult<List<ShareMemberInfo>> {
        val params = getDefaultParams()
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = "20"
        // The name key is always sent: null and empty both become "", so an unfiltered request
        // still carries name="".
        params["name"] = if (name.isNullOrEmpty()) "" else name
        return _service.getShareFansList(params)
    }

    suspend fun getShareFriendsList(
        pageNo: Int,
        name: String? = null
    ): ServiceResult<List<ShareMemberInfo>> {
        val params = getDefaultParams()
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = "20"
        params["name"] = if (name.isNullOrEmpty()) "" else name
        return _service.getShareFriendsList(params)
    }
}
