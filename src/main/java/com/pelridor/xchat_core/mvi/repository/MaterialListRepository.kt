/*
 * Fetches pages of dress-up items (SyviNexInfo) from ServerApi, with one suspend method per item
 * kind. Each method starts from BaseRepository's getDefaultParams, adds the paging values as
 * strings and returns the service's ServiceResult unchanged, so error handling is left to the
 * caller.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.user.bean.SyviNexInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class MaterialListRepository(
    private val _service: ServerApi
) : BaseRepository() {
    /**
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    suspend fun getCarList(pageNum: Int = 1, pageSize: Int = 10): ServiceResult<List<SyviNexInfo>> {
        // Paging values go as decimal strings, so with the defaults the first call sends pageNum
        // "1" and pageSize "10". Values are not checked, so a zero or negative page reaches the
        // server as given. A default key of the same name would be replaced here.
        val params = getDefaultParams()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getCarList(params)
    }

    /**
     * This method uses the same paging rules as getCarList: page 1 with 10 items unless the caller
     * passes other values.
     */
    suspend fun getChatBubbleList(pageNum: Int = 1, pageSize: Int = 10): ServiceResult<List<SyviNexInfo>> {
        val params = getDefaultParams()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getCarList(params)
    }

    suspend fun getEnterBubbleList(pageNum: Int = 1, pageSize: Int = 10): ServiceResult<List<SyviNexInfo>> {
        val params = getDefaultParams()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getCarList(params)
    }

    suspend fun getHeadWearList(pageNum: Int = 1, pageSize: Int = 10): ServiceResult<List<SyviNexInfo>> {
        val params = getDefaultParams()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getHeadWearList(params)
    }

    suspend fun getInfoCardList(pageNum: Int = 1, pageSize: Int = 10): ServiceResult<List<SyviNexInfo>> {
        val params = getDefaultParams()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return _service.getCarList(params)
    }
}
