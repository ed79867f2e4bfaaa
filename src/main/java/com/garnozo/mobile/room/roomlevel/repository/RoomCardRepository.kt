/*
 * Fetches room level data over HTTP GET: recent sign records, the room's level info and
 * contributor rankings. Each method starts from getDefaultParams, adds its own query parameters,
 * then suspends in getRequestSuspend, whose callback parses the reply into the method's type, until
 * it resumes with a ServiceResult. Failures come back as an error result rather than an exception,
 * and each method returns only that result's data.
 */
package com.garnozo.mobile.room.roomlevel.repository

import com.garnozo.mobile.room.roomlevel.bean.RoomLevelInfoBean
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.basebean.ResponseListBean
import com.pelridor.xchat_core.manager.ApiFailThrowable
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RoomCardRepository : BaseMvpModel() {
    /**
     * Requests the first page with a page size of four, so at most four sign records for the room
     * are asked for.
     */
    suspend fun getRoomSignList(roomId: Long): ResponseListBean<UserInfo>? {
        val params = defaultParams
        params["pageNo"] = "1"
        params["pageSize"] = "4"
        params["roomId"] = roomId.toString()
        return getRequestSuspend<ResponseListBean<UserInfo>>(UriProvider.roomLevelSignRecords(), params).data
    }

    suspend fun roomLevelInfo(
        roomId: Long,
    ): RoomLevelInfoBean? {
        val params = defaultParams
        params.put("roomId", roomId.toString())
        return getRequestSuspend<RoomLevelInfoBean>(UriProvider.roomLevelInfo(), params).data
    }

    /**
     * The caller's type is sent as rankType and monthType as is, while the query's own type
     * parameter is always 2 and the page size is ten.
     */
    suspend fun roomLevelTops(
        roomId: Long,
        type: Int,
        monthType: Int,
    ): ResponseListBean<RankItemInfo>? {
        val params = defaultParams
        params.put("roomId", roomId.toString())
        params.put("pageSize", "10")
        params.put("roomId", roomId.toString())
        params.put("type", "2")
        params.put("monthType", monthType.toString())
        params.put("rankType", type.toString())
        return getRequestSuspend<ResponseListBean<RankItemInfo>>(UriProvider.roomLevelUserTops(), params).data
    }

    /**
     * Bridges the callback API to a coroutine, with each outcome resuming the continuation once.
     * No cancellation handler is registered, so cancelling the caller does not stop the HTTP
     * request.
     */
    private class AddTestValueCallback<T> internal constructor(val continuation: CancellableContinuation<ServiceResult<T>>) :
        HttpRequestCallBack<T>() {
        override fun onSuccess(requestUrl: String, response: T) {
            continuation.resume(ServiceResult.success<T>(response))
        }

        /**
         * The server code and message are wrapped in ApiFailThrowable inside an error result, so
         * the suspend call returns normally instead of throwing.
         */
        override fun onFailure(code: Int, msg: String) {
            continuation.resume(
                ServiceResult.error<T>(
                    ApiFailThrowable(code, msg)
                )
            )
        }
    }
}
