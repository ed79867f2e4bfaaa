/*
 * Wraps rank-related HTTP GET calls. Each method fills a parameter map taken from defaultParams
 * and passes it, together with an endpoint from UriProvider, to the inherited getRequest. The
 * result comes back through the caller's callback. Room-scoped requests read the current room from
 * AvRoomDataManager at the moment of the call, so their parameters follow whichever room is active
 * then.
 */
package com.garnozo.mobile.model.rank

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.BaseMvpModel

class RankModel : BaseMvpModel() {
    fun requestRankAreaList(callback: HttpRequestCallBack<List<RankAreaInfo?>>) {
        getRequest<List<RankAreaInfo?>>(
            UriProvider.getRankAreaList(),
            defaultParams,
            callback,
        )
    }

    fun requestRankList(
        queryType: Int,
        dateType: Int,
        rankRegion: Int,
        callback: HttpRequestCallBack<RankListInfo?>,
    ) {
        // Every parameter value is converted to a string before it is put into the map.
        val params = defaultParams
        params["type"] = queryType.toString()
        params["datetype"] = dateType.toString()
        params["rankRegion"] = rankRegion.toString()
        getRequest<RankListInfo?>(UriProvider.getRankList(), params, callback)
    }

    fun requestRankingXcList(
        queryUid: Int, dateType: Int,
        back: HttpRequestCallBack<RankingInfo?>?,
    ) {
        val params = defaultParams
        params["dateType"] = dateType.toString()
        params["queryUid"] = currentUserId.toString()
        params["type"] = queryUid.toString()
        getRequest<RankingInfo?>(UriProvider.getRankingXCList(), params, back)
    }

    fun requestAudioRoomContributeList(
        rankType: Int,
        dateType: Int,
        callBack: HttpRequestCallBack<RankListInfo?>,
    ) {
        // When there is no current room, no request is made. Instead, the callback fails at once
        // with code -1 and an empty message.
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        if (roomInfo != null) {
            val params = defaultParams
            params["rankType"] = rankType.toString()
            params["dateType"] = dateType.toString()
            params["roomUid"] = roomInfo.uid.toString()
            //当前房间id
            params["roomId"] = roomInfo.roomId.toString()
            getRequest<RankListInfo?>(UriProvider.getAudioRoomContributeList(), params, callBack)
        } else {
            callBack.onFailure(-1, "")
        }
    }

    fun requestRankingList(
        queryUid: Int, dateType: Long,
        callBack: HttpRequestCallBack<RankingListInfo?>,
    ) {
        val params = defaultParams
        params["dateType"] = queryUid.toString()
        // Sends roomId when a room is active; otherwise it sends roomUid instead, and never both.
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        if (roomInfo != null) {
            params["roomId"] = roomInfo.roomId.toString()
        } else {
            params["roomUid"] = dateType.toString()
        }

        getRequest<RankingListInfo?>(UriProvider.getRankingList(), params, callBack)
    }
}
