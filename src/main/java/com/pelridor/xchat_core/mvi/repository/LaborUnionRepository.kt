/*
 * Requests LaborUnionInfoV1 data from getUnionInfoAuditCount. It sends only the default parameters
 * from getDefaultParams and returns the ServiceResult from ServerApi unchanged.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.user.bean.LaborUnionInfoV1
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import javax.inject.Inject

/**
 * LaborUnionRepository
 */
class LaborUnionRepository @Inject constructor(
    private val _service: ServerApi,
) : BaseRepository() {

    suspend fun getUnionInfoAuditCount(
    ) : ServiceResult<LaborUnionInfoV1> {
        return _service.getUnionInfoAuditCount(getDefaultParams())
    }
}
