/*
 * Gives user code a cached user lookup through IUserCore and a suspend call that bans a user
 * through ServerApi.outerTubeBanUser.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import io.reactivex.Single

class UserInfoRepository(private val _service: ServerApi) : BaseRepository() {

    /**
     * This delegates straight to IUserCore.getCacheUserInfoByUid with the same uid and refresh
     * flag, and adds nothing to the result.
     */
    fun getCacheUserInfoByUid(uid: Long, refresh: Boolean = false): Single<UserInfo> {
        return CoreManager.getCore(IUserCore::class.java).getCacheUserInfoByUid(uid, refresh)
    }

    /**
     *
     * @param targetUid         禁言用户 id
     * @param type              禁言类型
     * @param timeType          禁言时长类型
     * @param otherReasons 禁言理由
     */
    suspend fun outerTubeBanUser(
        targetUid: Long,
        type: Int,
        timeType: Int,
        otherReasons: String?
    ): ServiceResult<Any> {
        val params = getDefaultParams()
        params["targetUid"] = targetUid.toString()
        params["type"] = type.toString()
        params["timeType"] = timeType.toString()
        // A null reason is sent as an empty string, so the otherReasons key is always present. The
        // type and timeType values go as the caller's integers without checks.
        params["otherReasons"] = otherReasons ?: ""
        return _service.outerTubeBanUser(params)
    }
}
