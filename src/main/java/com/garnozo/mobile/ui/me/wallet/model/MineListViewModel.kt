/*
 * Feeds the Me tab (MineFragmentV2): the list of rows, the signed-in user's profile for the header
 * rows, the unread message count, the union audit count for the agency row, and the RTC channel
 * details a "go live" tap needs before entering the own room.
 */
package com.garnozo.mobile.ui.me.wallet.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.RankingInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.mvi.repository.BdInviteRepository
import com.pelridor.xchat_core.mvi.repository.LaborUnionRepository
import com.pelridor.xchat_core.mvi.repository.RoomRepository
import com.pelridor.xchat_core.room.bean.prepare.RoomRtcChannelInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.MeInfoV2
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MineListViewModel @Inject constructor(
    private val laborUnion: LaborUnionRepository,
    private val room: RoomRepository
) : ViewModel() {

    constructor(laborUnion: LaborUnionRepository, room: RoomRepository, bdInvite: BdInviteRepository) :
        this(laborUnion, room)

    private val items = MutableLiveData<List<MeInfoV2>>()
    val itemList: LiveData<List<MeInfoV2>> = items

    private val userInfo = MutableLiveData<UserInfo?>()
    val userInfoLive: LiveData<UserInfo?> = userInfo

    val auditCount = MutableLiveData<Int?>()
    val unreadCount = MutableLiveData<Int?>()

    /** One emission per requestRoomRtc call: the channels, or null when there are none to use. */
    private val rtcFlow = MutableSharedFlow<List<RoomRtcChannelInfo>?>()
    val itemFlow: SharedFlow<List<RoomRtcChannelInfo>?> = rtcFlow

    val currentUserId: Long
        get() = CoreManager.getCore(IAuthCore::class.java).currentUid

    /** Builds the rows of the tab, then fills the gift-ranking row's avatars from the server. */
    fun requestItemList() {
        val context = BasicConfig.INSTANCE.appContext
        fun row(type: Int, title: Int = 0) = MeInfoV2(type, -1, if (title == 0) null else context.getString(title))
        val list = listOf(
            row(0),
            row(1, R.string.mine_item_gift_rank),
            row(11),
            row(13, R.string.mine_item_vip),
            row(12, R.string.mine_item_level),
            row(9, R.string.mine_item_medal),
            row(14, R.string.mine_item_watch_history),
            row(11),
            row(8, R.string.mine_item_agency_center),
            row(17, R.string.mine_item_cooperative_agency),
            row(2, R.string.mine_item_real_name),
            row(3, R.string.mine_item_anchor_authentication),
            row(6, R.string.mine_item_anchor_record),
            row(15, R.string.mine_item_go_live),
            row(16, R.string.mine_item_mission_center),
            row(11),
            row(4, R.string.mine_item_feedback),
            row(7, R.string.mine_item_about)
        )
        val user = userInfo.value ?: CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        list.filter { it.itemType == 0 || it.itemType == 3 }.forEach { it.userInfo = user }
        items.value = list
        loadRanking(list.first { it.itemType == 1 })
    }

    private fun loadRanking(rankRow: MeInfoV2) {
        val params = CommonParamUtil.getDefaultParam()
        params["dateType"] = "2"
        params["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket
        params["uid"] = currentUserId.toString()
        params["queryUid"] = currentUserId.toString()
        OkHttpManager.getInstance().getRequest(UriProvider.getRankingXCList(), params,
            object : MyCallBack<ServiceResult<RankingInfo>>() {
                override fun onError(e: Exception) {}

                override fun onResponse(response: ServiceResult<RankingInfo>?) {
                    val ranking = response?.data?.list ?: return
                    rankRow.rankingXCInfo = ranking
                    items.value?.let { items.postValue(it) }
                }
            })
    }

    /** Shows the cached profile at once; with force it also asks the server for a fresh one. */
    fun refreshUserInfo(force: Boolean) {
        processUserInfo()
        if (force && currentUserId > 0) {
            CoreManager.getCore(IUserCore::class.java).requestUserInfo(currentUserId, object : HttpRequestCallBack<UserInfo>() {
                override fun onSuccess(message: String?, response: UserInfo?) {
                    if (response != null) userInfo.postValue(response)
                }

                override fun onFailure(code: Int, msg: String?) {}
            })
        }
    }

    /** Publishes the signed-in user's cached profile. */
    fun processUserInfo() {
        userInfo.postValue(CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo)
    }

    /** Sums the unread messages of the recent conversations. */
    fun loadUnreadCount() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallback<List<RecentContact>> {
                override fun onSuccess(result: List<RecentContact>?) {
                    unreadCount.postValue(result?.sumOf { it.unreadCount } ?: 0)
                }

                override fun onFailed(code: Int) {}

                override fun onException(exception: Throwable?) {}
            })
    }

    /** Asks how many union applications wait for review (shown on the agency row). */
    fun requestUnionInfoAuditCount() {
        viewModelScope.launch {
            val result = try {
                laborUnion.getUnionInfoAuditCount()
            } catch (e: Exception) {
                ServiceResult.error(e)
            }
            if (result != null && result.isSuccess) {
                auditCount.value = result.data?.auditCount ?: 0
            }
        }
    }

    /** Fetches the RTC channels for going live; an owner whose room is minimized gets null at once. */
    fun requestRoomRtc() {
        viewModelScope.launch {
            if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().isMinimize()) {
                rtcFlow.emit(null)
                return@launch
            }
            val result = try {
                room.getRoomRTC()
            } catch (e: Exception) {
                ServiceResult.error(e)
            }
            rtcFlow.emit(if (result != null && result.isSuccess) result.data else null)
        }
    }
}
