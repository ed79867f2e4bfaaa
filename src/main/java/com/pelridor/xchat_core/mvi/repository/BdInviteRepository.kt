/*
 * Fetches the invite link as a string, sending only the default parameters from getDefaultParams
 * with no fields of its own.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import javax.inject.Inject

/**
 * BdInviteRepository
 */
class BdInviteRepository @Inject constructor(
    private val _service: ServerApi,
) : BaseRepository() {

    suspend fun getBdInviteUrl(
    ) : ServiceResult<String> {
        val params = getDefaultParams()
        return _service.getBdInviteUrl(params)
    }
}
