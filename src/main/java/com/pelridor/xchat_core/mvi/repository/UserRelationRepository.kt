/*
 * Loads one page of FansListInfo from ServerApi.getFansList, adding the page number and a fixed
 * page size of 20 to the default parameters, and returns the ServiceResult unchanged.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.user.bean.FansListInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class UserRelationRepository(private val _service: ServerApi) : BaseRepository() {

    suspend fun getFansList(pageNo: Int): ServiceResult<FansListInfo> {
        val params = getDefaultParams()
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = "20"
        return _service.getFansList(params)
    }
}
