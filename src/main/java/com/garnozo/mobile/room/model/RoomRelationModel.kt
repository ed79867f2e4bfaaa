/*
 * Requests room relation lists through BaseMvpModel GET calls: contribution rankings, a rank list,
 * invite candidates, PK recommendations and PK search. Every call except getRankList first
 * requires a current room from AvRoomDataManager. The paged lists ask for 20 items per page.
 */
package com.garnozo.mobile.room.model

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.BaseMvpModel

/**
 * 获取房间和PK关系的Model
 */
class RoomRelationModel : BaseMvpModel() {

    /**
     * 获取贡献榜
     * @param pageNum 页码
     * @param isMulti 标记贡献榜请求场景
     * @param roomId 房间id
     * @param queryUid 用户id
     * @param callback 请求回调
     */
    fun getContributeList(
        pageNum: Int,
        isMulti: Boolean,
        roomId: String,
        queryUid: String,
        callback: HttpRequestCallBack
    ) {
        // Without a current room, the request is skipped and the callback gets onFailure with code
        // -1. The room is only checked for presence, since roomId comes from the caller.
        AvRoomDataManager.get().currentRoomInfo?.let {
            val defaultParams = defaultParams
            defaultParams.put("pageNum", "$pageNum")
            defaultParams.put("pageSize", "20")
            defaultParams.put("roomId", roomId)
            // queryUid is sent only for the multi list, which also selects the multi endpoint.
            // Otherwise the PK contribution endpoint is used.
            if (isMulti) defaultParams.put("queryUid", queryUid)
            val uri = if (isMulti) {
                UriProvider.multiContributeList()
            } else {
                UriProvider.pkContributeList()
            }
            getRequest(uri, defaultParams, callback)
        } ?: callback.onFailure(-1, "roomInfo is null")
    }

    fun getRankList(callback: HttpRequestCallBack) {
        val defaultParams = defaultParams
        // Fixed query values, so callers cannot change the type, datetype or rankRegion.
        defaultParams.put("type", "1")
        defaultParams.put("datetype", "7")
        defaultParams.put("rankRegion", "-1")
        getRequest(UriProvider.getRankList(), defaultParams, callback)
    }

    /**
     * 应用、房主主动邀请主播
     * @param pageNum 页码
     * @param isFollow true 获取主动邀请关注主播列表 false 获取主动邀请应用内主播列表
     */
    fun getInviteList(pageNum: Int, isFollow: Boolean, callBack: HttpRequestCallBack) {
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        // With no current room, nothing is sent and the callback is never called, unlike
        // getContributeList.
        roomInfo?.let {
            val defaultParams = defaultParams
            // The room id comes from the current room, not from a parameter.
            defaultParams.put("roomId", "${roomInfo.roomId}")
            defaultParams.put("pageNum", "$pageNum")
            defaultParams.put("pageSize", "20")
            // isFollow picks the follow list, otherwise the agency list. Both use the same
            // parameters.
            getRequest(
                if (isFollow) UriProvider.getInviteFollowList() else UriProvider.getInviteAgencyList(),
                defaultParams,
                callBack
            )
        }
    }

    /**
     * 获取PK推荐列表
     * @param pageNum 页码
     */
    fun getPkRecommendList(pageNum: Int, callBack: HttpRequestCallBack) {
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        // Same silent skip as getInviteList when there is no current room.
        roomInfo?.let {
            val defaultParams = defaultParams
            defaultParams.put("pageNum", "$pageNum")
            defaultParams.put("roomId", "${roomInfo.roomId}")
            defaultParams.put("pageSize", "20")
            getRequest(UriProvider.getPkRecommendList(), defaultParams, callBack)
        }
    }

    /**
     * 搜索PK列表
     * @param searchKey 搜索关键词
     */
    fun getSearchList(searchKey: String, callBack: HttpRequestCallBack) {
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        roomInfo?.let {
            val defaultParams = defaultParams
            // Search sends no paging parameters, only the room id and the raw search text.
            defaultParams.put("roomId", "${roomInfo.roomId}")
            defaultParams.put("searchText", searchKey)
            getRequest(UriProvider.getSearchList(), defaultParams, callBack)
        }
    }
}
