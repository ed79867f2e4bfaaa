/*
 * Submits a user report through ServerApi.commitReport. It combines the caller's arguments with
 * the reporter's identity, which it reads from the logged-in session through CoreManager.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class RiskControlRepository(private val _service: ServerApi) : BaseRepository() {

    suspend fun commitReport(
        type: Int,
        uid: Long,
        reportType: Int
    ): ServiceResult<Any> {
        val params = getDefaultParams()
        params["reportType"] = reportType.toString()
        params["type"] = type.toString()
        // The reporter's phone comes from the cached login user and is sent as an empty string
        // when no user is cached. reportUid is the current login uid, while uid is the reported
        // user passed in by the caller.
        val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        params["phoneNo"] = userInfo?.phone ?: ""
        params["reportUid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
        params["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket.toString()
        params["uid"] = uid.toString()
        return _service.commitReport(params)
    }
}
