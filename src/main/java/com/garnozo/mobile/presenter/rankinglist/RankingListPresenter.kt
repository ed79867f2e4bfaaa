/*
 * Fetches two room rankings and forwards them to an IRankingListView. A contribution list needs a
 * current room from AvRoomDataManager and otherwise fails at once without a request. A video
 * ranking is sent with the current room's roomId, or with the given targetUid when no room is
 * active. Its items are decorated and reshaped so that the first list element is a header of type
 * 1 holding the top three. Both callbacks route failures to the same view method with null.
 */
package com.garnozo.mobile.presenter.rankinglist

import com.garnozo.mobile.model.rank.RankModel
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.bean.RankingItemInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.rank.RoomRankInfo
import com.pelridor.xchat_core.rank.VipIdentityUIModel
import com.pelridor.xchat_core.user.bean.HeadWearUIModel

class RankingListPresenter : BaseMvpPresenter<IRankingListView>() {

    private val dataSource by lazy(LazyThreadSafetyMode.NONE) {
        RankModel()
    }

    fun getRoomRankingList(rankType: Int, dateType: Int) {
        val back = object : HttpRequestCallBack<List<RankingItemInfo>>() {
            override fun onFailure(code: Int, msg: String?) {
                getMvpView()?.run {
                    onGetAudioRoomRankingListResult(null)
                }
            }

            override fun onSuccess(message: String?, response: List<RankingItemInfo>?) {
                getMvpView()?.run {
                    onGetAudioRoomRankingListResult(response)
                }
            }

        }
        val v3RoomInfo = AvRoomDataManager.get().currentRoomInfo
        // With no current room no request is made and the callback's failure path runs directly,
        // so the view receives null.
        if (v3RoomInfo != null) {
            val defaultParams = dataSource.defaultParams
            defaultParams["rankType"] = rankType.toString()
            defaultParams["dateType"] = dateType.toString()
            defaultParams["roomUid"] = v3RoomInfo.uid.toString()
            defaultParams["roomId"] = v3RoomInfo.roomId.toString()
            dataSource.getRequest(UriProvider.getAudioRoomContributeList(), defaultParams, back)
        } else {
            back.onFailure(-1, "")
        }
    }

    fun getVideoRankList(rankType: Int, dateType: Int, targetUid: Long) {
        val back = object : HttpRequestCallBack<List<RoomRankInfo>>() {
            override fun onSuccess(message: String?, response: List<RoomRankInfo>?) {
                getMvpView()?.run {
                    if (response != null && response.isNotEmpty()) {
                        // Unlike the rank presenter, every item here gets a head wear model,
                        // including the top three.
                        response.forEach {
                            it.vipIdentityUIModel = VipIdentityUIModel.init(it.vipGrade)
                            it.headWearUIModel = HeadWearUIModel.init(it)
                        }
                        if (response.size > 3) {
                            // The third item becomes the header that carries the top three
                            val list = response.subList(2, response.size)
                            // The subList is copied so the header changes go into a separate list.
                            val l = ArrayList(list)
                            l[0].itemType = 1
                            l[0].topList = response.slice(0 until 3)
                            onGetVideoRankListResult(l)
                        } else {
                            // With 1 to 3 items a blank RoomRankInfo is made the header, and all
                            // items go into its topList.
                            val item = RoomRankInfo().apply {
                                this.itemType = 1
                                this.topList = response
                            }
                            onGetVideoRankListResult(mutableListOf(item))
                        }
                    } else {
                        onGetVideoRankListResult(null)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // Failure reuses the success path with a null response, which ends in
                // onGetVideoRankListResult(null).
                onSuccess(msg, null)
            }

        }
        val defaultParams = dataSource.defaultParams
        defaultParams["rankType"] = rankType.toString()
        defaultParams["dateType"] = dateType.toString()
        val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
        // Only one of roomId or roomUid is sent, and the current room takes precedence over
        // targetUid.
        if (currentRoomInfo != null) {
            defaultParams["roomId"] = currentRoomInfo.roomId.toString()
        } else {
            defaultParams["roomUid"] = targetUid.toString()
        }
        dataSource.getRequest(UriProvider.getRankingList(), defaultParams, back)
    }
}
