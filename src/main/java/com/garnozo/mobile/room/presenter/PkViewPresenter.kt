/*
 * Loads the lists and rankings for the PK views. Each method builds parameters on the model's
 * defaults and sends a GET request. The result goes to a callback that pushes the data, or null on
 * failure, to the attached view. When no current room exists, the contribute list reports a
 * failure, the friend, agency, recommend and last-result calls return without a request, and the
 * rank call needs no room.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.model.RoomDefaultsModel
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.AvRoomDataManager
import kotlin.LazyThreadSafetyMode

class PkViewPresenter : BaseMvpPresenter<PkResultView2>() {
    /**
     * Created on the first getModel call and shared by every request. NONE mode skips
     * synchronization, so the first access is expected on a single thread.
     */
    private val modelLazy = lazy(LazyThreadSafetyMode.NONE) { RoomDefaultsModel() }

    fun getModel(): RoomDefaultsModel = modelLazy.value

    fun getContributeList(page: Int, roomId: String, queryUid: String, isMulti: Boolean) {
        val callBack = ContributeListCallback(this)
        // Only the presence of room info is checked; roomId and queryUid come from the caller.
        if (AvRoomDataManager.get().currentRoomInfo != null) {
            getModel().getRequest(
                if (isMulti) UriProvider.multiContributeList() else UriProvider.pkContributeList(),
                getModel().defaultParams.apply {
                    put("pageNum", page.toString())
                    put("pageSize", "20")
                    put("roomId", roomId)
                    // queryUid goes only to the multi-room endpoint; isMulti=false omits it and
                    // uses the PK contribute URI.
                    if (isMulti) {
                        put("queryUid", queryUid)
                    }
                },
                callBack
            )
            return
        }
        // Reached only when there is no current room, so the view gets a null list through the
        // callback's failure path.
        callBack.onFailure(-1, "roomInfo is null")
    }

    /**
     * 获取排行定时
     */
    fun getHourRankList() {
        // Needs no current room, and the ranking filters are fixed constants.
        getModel().getRequest(
            UriProvider.getRankList(),
            getModel().defaultParams.apply {
                put("type", "1")
                put("datetype", "7")
                put("rankRegion", "-1")
            },
            HourRankListCallback(this)
        )
    }

    fun getPkFriendOrAgencyList(page: Int, isFriendList: Boolean) {
        val room = AvRoomDataManager.get().currentRoomInfo ?: return
        getModel().getRequest(
            if (isFriendList) UriProvider.getInviteFollowList() else UriProvider.getInviteAgencyList(),
            getModel().defaultParams.apply {
                put("roomId", room.roomId.toString())
                put("pageNum", page.toString())
                put("pageSize", "20")
                // roomType is added only for audio live rooms and takes the model's default type.
                if (room.isAudioLiveRoom) {
                    put("roomType", getModel().defaultType)
                }
            },
            PkFriendOrAgencyListCallback(this)
        )
    }

    fun getPkRecommendList(page: Int) {
        val room = AvRoomDataManager.get().currentRoomInfo ?: return
        getModel().getRequest(
            UriProvider.getPkRecommendList(),
            getModel().defaultParams.apply {
                put("pageNum", page.toString())
                put("roomId", room.roomId.toString())
                put("pageSize", "20")
                if (room.isAudioLiveRoom) {
                    put("roomType", getModel().defaultType)
                }
            },
            PkRecommendListCallback(this, page)
        )
    }

    /** The previous PK's result (both room owners and the senders) for the current room. */
    fun getPkLastTimeResult() {
        val room = AvRoomDataManager.get().currentRoomInfo ?: return
        getModel().getRequest(
            UriProvider.getPkLastTimeResult(),
            getModel().defaultParams.apply {
                put("roomId", room.roomId.toString())
            },
            PkLastTimeResultCallback(this)
        )
    }
}
