/*
 * Builds request parameters for room background calls and sends them through BaseMvpModel. Two
 * reads fetch custom background info or the user's background list, and two writes post an
 * uploaded background path. The ByType and OfType variants share endpoints with their plain
 * counterparts, but they add backgroundType and leave out any argument passed as null.
 */
package com.garnozo.mobile.room.model

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.BaseMvpModel

class RoomCustomModel : BaseMvpModel() {

    /**
     * 获取房间背景信息
     * @param roomId 房间id
     */
    fun getRoomCustomInfo(roomId:Long, callBack: HttpRequestCallBack<*>){
        val mDefaultParams = defaultParams
        mDefaultParams.put("roomId", "$roomId")
        getRequest(UriProvider.getCustomInfo(), mDefaultParams, callBack)
    }

    /**
     * 获取房间背景信息
     * @param roomId 房间id
     * @param backgroundType 房间类型
     */
    fun getCustomInfoByType(roomId:Long?,backgroundType:Int?, callBack: HttpRequestCallBack<*>){
        val mDefaultParams = defaultParams
        // Example: roomId null and backgroundType 2 send only backgroundType=2 on top of the
        // default parameters.
        roomId?.let { mDefaultParams.put("roomId", "$roomId") }
        backgroundType?.let { mDefaultParams.put("backgroundType", "$backgroundType") }
        getRequest(UriProvider.getCustomInfo(), mDefaultParams, callBack)
    }

    /**
     * 获取用户房间背景列表
     * @param roomId 房间id
     */
    fun getRoomBackList(roomId:Long, callBack: HttpRequestCallBack<*>){
        val mDefaultParams = defaultParams
        // Same roomId-only parameters as getRoomCustomInfo, sent to the list endpoint instead.
        mDefaultParams.put("roomId", "$roomId")
        getRequest(UriProvider.getRoomBackList(), mDefaultParams, callBack)
    }

    /**
     * 上传房间背景
     * @param roomId 房间id
     * @param roomBackgroundPath 房间背景路径
     */
    fun uploadRoomBackground(roomId:Long, roomBackgroundPath:String, callBack: HttpRequestCallBack<*>){
        val mDefaultParams = defaultParams
        mDefaultParams.put("roomId", "$roomId")
        // The background path goes under the key chart, and the call is a POST, unlike the GET
        // reads above.
        mDefaultParams.put("chart", roomBackgroundPath)
        postRequest(UriProvider.uploadCustom(), mDefaultParams, callBack)
    }

    /**
     * 上传房间背景
     * @param roomId 房间id
     * @param backgroundType 房间类型
     * @param roomBackgroundPath 房间背景路径
     */
    fun uploadRoomBackgroundOfType(roomId: Long?,
                                   backgroundType: Int?, roomBackgroundPath: String,
                                   callBack: HttpRequestCallBack<*>){
        val mDefaultParams = defaultParams
        roomId?.let { mDefaultParams.put("roomId", "$roomId") }
        backgroundType?.let { mDefaultParams.put("backgroundType", "$backgroundType") }
        // Unlike roomId and backgroundType, the path is required and is always sent.
        mDefaultParams.put("chart", roomBackgroundPath)
        postRequest(UriProvider.uploadCustom(), mDefaultParams, callBack)
    }
}
