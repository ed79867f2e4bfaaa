/*
 * Two calls fetch the discovery and fame data. Both send only the default parameters from
 * getDefaultParams and return the ServiceResult from ServerApi unchanged.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.bean.DiscoverInfo
import com.pelridor.xchat_core.bean.FameInfo
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import javax.inject.Inject

class DiscoveryRepository @Inject constructor(
    private val _service: ServerApi,
)  : BaseRepository() {
    suspend fun discovery(): ServiceResult<DiscoverInfo> {
        val params = getDefaultParams()
        return _service.discovery(params)
    }

    suspend fun fame(): ServiceResult<FameInfo> {
        val params = getDefaultParams()
        return _service.fame(params)
    }
}
