/*
 * Couple data calls cover paging the couple list, looking up the couple room and partly updating
 * one couple item. Each call adds its fields to getDefaultParams before calling ServerApi.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.bean.CoupleListInfo
import com.pelridor.xchat_core.bean.CoupleRoomInfo
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import javax.inject.Inject

/**
 * CoupleRepository
 */
class CoupleRepository @Inject constructor(
    private val _service: ServerApi,
) : BaseRepository() {

    suspend fun getCoupleList(
        targetUid: Long,
        pageNumber: Int,
        pageSize: Int
    ): ServiceResult<List<CoupleListInfo>> {
        val params = getDefaultParams()
        params["targetUid"] = targetUid.toString()
        // The argument pageNumber is sent under the key "pageNum"; no bounds are checked, so the
        // server gets whatever page and size are passed.
        params["pageNum"] = pageNumber.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getCoupleList(params)
    }

    suspend fun getCoupleRoom(
        targetUid: Long
    ): ServiceResult<CoupleRoomInfo> {
        val params = getDefaultParams()
        params["targetUid"] = targetUid.toString()
        return _service.getCoupleRoom(params)
    }

    suspend fun updateCoupleItemData(
        targetUid: Long,
        uid: Long,
        callStr: Int?,
        displayStatus: Int?,
        showCpCard: Int?,
        zoomIn: Boolean?,
        unbound: Boolean?,
    ): ServiceResult<Any> {
        val params = getDefaultParams()
        params["targetUid"] = targetUid.toString()
        params["uid"] = uid.toString()
        params["uid"] = uid.toString()
        // Each optional field is added only when it is non-null, so a call updates just what it
        // names. For example, zoomIn = true with the rest null sends targetUid, uid and zoomIn =
        // "1" only; false would send "0".
        callStr?.let { params["callStr"] = it.toString() }
        displayStatus?.let { params["displayStatus"] = it.toString() }
        showCpCard?.let { params["showCpCard"] = it.toString() }
        zoomIn?.let { params["zoomIn"] = if (it) "1" else "0" }
        unbound?.let { params["unbound"] = if (it) "1" else "0" }
        return _service.updateCoupleItemData(params)
    }
}
