/*
 * Gives room code the current room held by AvRoomDataManager and reports a successful room share
 * to the server. The share report makes no ServerApi call and goes through OkHttpManager with a
 * callback instead.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager

class RoomInfoRepository(
    private val _service: ServerApi
) : BaseRepository() {

    /** 获取当前房间信息 */
    fun getCurrentRoomInfo(): RoomInfo? {
        // The result is nullable, so callers must handle the case where there is no current room.
        return AvRoomDataManager.get().currentRoomInfo
    }

    /**
     * 分享房间成功后的回调
     * @param roomId 房间 id
     */
    fun shareRoomSuccess(roomId: Long) {
        val params = getDefaultParams()
        params["roomId"] = roomId.toString()
        // This is not a suspend function. The POST is started and the method returns before any
        // response arrives. Both callback bodies are empty, so success and failure are not
        // reported back.
        OkHttpManager.getInstance()
            .doPostRequest(
                UriProvider.roomLevelShareRoomCallback(),
                params,
                object : HttpRequestCallBack<Any>() {
                    override fun onSuccess(message: String?, response: Any?) {
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }
                })
    }
}
