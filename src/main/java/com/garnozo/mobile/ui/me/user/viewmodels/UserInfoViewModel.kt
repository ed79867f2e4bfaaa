/*
 * Backs a user profile page for the user whose id is in targetUid. Each request method checks that
 * id, runs one repository call in viewModelScope on workContext, and turns the ServiceResult into
 * either a LiveData update (profile, contribution rank, follow state) or a one-off
 * ComposeActionEvent on sharedEvents. Most errors become a ShowToast event carrying the error
 * message. Follow state is driven by the @CoreEvent callbacks, which arrive only because the
 * instance registers with CoreManager at construction and unregisters in onCleared. Callers must
 * set targetUid before calling any request.
 */
package com.garnozo.mobile.ui.me.user.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.garnozo.mobile.ui.me.shopping.compose.ComposeActionEvent
import com.garnozo.mobile.ui.me.shopping.compose.ComposeActionType
import com.garnozo.mobile.utils.HttpUtil
import com.pelridor.xchat_core.bean.BlacklistInfo
import com.pelridor.xchat_core.bean.RankingItemInfo
import com.pelridor.xchat_core.cp.ICoupleClient
import com.pelridor.xchat_core.im.friend.IIMFriendCore
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.BlackListRepository
import com.pelridor.xchat_core.mvi.repository.PrivilegeRepository
import com.pelridor.xchat_core.mvi.repository.RankRepository
import com.pelridor.xchat_core.mvi.repository.RiskControlRepository
import com.pelridor.xchat_core.mvi.repository.UserInfoRepository
import com.pelridor.xchat_core.praise.IPraiseClient
import com.pelridor.xchat_core.praise.IPraiseCore
import com.pelridor.xchat_core.user.bean.GiftWallInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Each request method maps to one call on one of these injected repositories.
 */
class UserInfoViewModel(
    private val privilege: PrivilegeRepository,
    private val user: UserInfoRepository,
    private val rank: RankRepository,
    private val blacklist: BlackListRepository,
    private val riskControl: RiskControlRepository
) : BaseViewModel() {

    /**
     * The SupervisorJob keeps one failed coroutine launched with this context from cancelling the
     * others, and exceptions not handled inside a request go to AudioRoomExceptionHandler, tagged
     * with this class name.
     */
    private val workContext: CoroutineContext =
        Dispatchers.Default + SupervisorJob() + AudioRoomExceptionHandler("UserInfoViewModel")

    /**
     * Most requests treat 0 as unset and return early, some after publishing null or false.
     */
    var targetUid: Long = 0

    /**
     * Carries one-off actions (toasts, blacklist results, voice url) to the page.
     * With no replay, an event emitted while nothing is collecting is not delivered later.
     */
    private val sharedEvents = MutableSharedFlow<ComposeActionEvent>()
    val sharedEventsView = sharedEvents

    /**
     * The second value is the toastShow flag given to fetchUserInfo, passed through with the
     * result. The first value is null when the uid is 0 or the load fails.
     */
    private val userInfoLiveData = MutableLiveData<Pair<UserInfo?, Boolean>>()
    val userInfoState: LiveData<Pair<UserInfo?, Boolean>> = userInfoLiveData
    /**
     * Holds null when the uid is 0 or the rank request fails.
     */
    private val giftContributeLiveData = MutableLiveData<List<RankingItemInfo>?>()
    val giftContributeState: LiveData<List<RankingItemInfo>?> = giftContributeLiveData
    private val giftReceiveLiveData = MutableLiveData<List<GiftWallInfo>?>()
    val giftReceiveState: LiveData<List<GiftWallInfo>?> = giftReceiveLiveData
    /**
     * Holds the broadcast list loaded by requestGiftListToReceive, or null on uid 0 or error.
     */
    private val giftListLiveData = MutableLiveData<List<GiftWallInfo>?>()
    /**
     * Set to true or false by the praise callbacks below, and to false by checkPraised when no uid
     * is set.
     */
    val praisedLiveData = MutableLiveData<Boolean?>()
    val praisedState: LiveData<Boolean?> = praisedLiveData

    /**
     * The two-way blacklist state of targetUid (null until requestCheckBlacklistBothSides answers);
     * the user menu reads inBlacklist from it, and adding or removing updates it.
     */
    val blacklistInfo = MutableLiveData<BlacklistInfo?>()

    init {
        CoreManager.addClient(this)
    }

    override fun onCleared() {
        CoreManager.removeClient(this)
    }

    /**
     * 是否关注
     */
    fun checkPraised() {
        // The answer is not returned here: apart from this early false, praisedLiveData changes
        // only through the praise callbacks.
        if (targetUid == 0L) {
            praisedLiveData.value = false
            return
        }
        // If no IPraiseCore is available, the safe call does nothing and the follow state keeps
        // its last value.
        CoreManager.getCore(IPraiseCore::class.java)?.isPraised(targetUid.toString())
    }

    fun requestCommitReport(reportType: Int) {
        if (targetUid == 0L) {
            return
        }
        viewModelScope.launch(workContext) {
            val data = riskControl.commitReport(2, targetUid, reportType)
            if (data.isSuccess) {
                // On success the server's result text is shown as the toast.
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.ShowToast, message = data.message))
            } else {
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.ShowToast, message = data.message))
            }
        }
    }

    /**
     * Opens the chat with the target through the tree's chat-permission rule (HttpUtil): friends
     * go straight in, others only when the server's chatPermission allows it.
     */
    fun requestCanOpenChat(context: Context) {
        if (targetUid == 0L) {
            return
        }
        HttpUtil.startChatWithPermission(
            context, CoreManager.getCore(IIMFriendCore::class.java).isMyFriend(targetUid.toString()), targetUid
        )
    }

    fun requestCheckBlacklistBothSides() {
        if (targetUid == 0L) {
            return
        }
        viewModelScope.launch(workContext) {
            val data = blacklist.checkBlacklistBothSides(targetUid)
            if (data.isSuccess) {
                blacklistInfo.postValue(data.data)
                // The event's data holds the repository result for the two-way blacklist
                // check.
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.BlackListBoth, data = data.data))
            } else {
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.ShowToast, message = data.message))
            }
        }
    }

    fun requestAddBlacklist() {
        if (targetUid == 0L) {
            return
        }
        viewModelScope.launch(workContext) {
            val data = blacklist.addBlackList(targetUid, 1)
            if (data.isSuccess) {
                // A successful add always emits data = false. The add call's own result is not
                // forwarded.
                blacklistInfo.value?.let { blacklistInfo.postValue(it.copy(inBlacklist = true)) }
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.BlackListAdd, data = false))
            } else {
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.ShowToast, message = data.message))
            }
        }
    }

    fun requestRemoveBlacklist() {
        if (targetUid == 0L) {
            return
        }
        viewModelScope.launch(workContext) {
            val data = blacklist.removeBlackList(targetUid)
            if (data.isSuccess) {
                // Like requestAddBlacklist, success emits a fixed data = false.
                blacklistInfo.value?.let { blacklistInfo.postValue(it.copy(inBlacklist = false)) }
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.BlackListRemove, data = false))
            } else {
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.ShowToast, message = data.message))
            }
        }
    }

    /**
     * 处理封号
     */
    fun requestBanUser(
        contrabandType: Int,
        abnormalType: Int,
        banReason: String,
        callback: ComposeActionHandler
    ) {
        // The uid is captured before launch, so changing targetUid while the request runs does not
        // change which user is banned.
        val uid = targetUid
        callback.wrapBefore()
        viewModelScope.launch(workContext) {
            val data = user.outerTubeBanUser(uid, contrabandType, abnormalType, banReason)
            if (data.isSuccess) {
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.ShowToast, message = data.message))
                // The callback runs on the worker coroutine, after the toast event has been
                // emitted; wrap (close the page) is not invoked when the request fails.
                callback.wrapAppeared(null)
                callback.wrap(data.message)//结束封号页面
            } else {
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.ShowToast, message = data.message))
                callback.wrapAppeared(data.message)
            }
        }
    }

    /**
     * 礼物贡献榜
     */
    fun requestGiftContributeRank() {
        // With no uid, the contribution state is cleared to null synchronously and no request is
        // made.
        if (targetUid == 0L) {
            giftContributeLiveData.value = null
            return
        }
        viewModelScope.launch(workContext) {
            val data = rank.getGiftContributeRank(3, targetUid)
            if (data.isSuccess) {
                giftContributeLiveData.postValue(data.data?.list)
            } else {
                giftContributeLiveData.postValue(null)
            }
        }
    }

    /**
     * 获取的礼物广播
     */
    fun requestGiftListToReceive() {
        if (targetUid == 0L) {
            giftListLiveData.value = null
            return
        }
        viewModelScope.launch(workContext) {
            val data = privilege.getGiftListToReceive(targetUid)
            if (data.isSuccess) {
                // The full list is stored, while the event carries only the first broadcast's
                // url. For example, an empty list gives an event with data = null.
                giftListLiveData.postValue(data.data)
                sharedEvents.emit(
                    ComposeActionEvent(ComposeActionType.GiftListVoice, data = data.data?.firstOrNull()?.picUrl)
                )
            } else {
                giftListLiveData.postValue(null)
                sharedEvents.emit(ComposeActionEvent(ComposeActionType.ShowToast, message = data.message))
            }
        }
    }

    /**
     * 按需加载详细信息
     */
    fun fetchUserInfo(toastShow: Boolean) {
        // The uid is captured once, so the subscribe lambdas publish against the id that was
        // requested.
        val uid = targetUid
        if (uid == 0L) {
            userInfoLiveData.value = null to toastShow
            return
        }
        // Both the success and error lambdas keep toastShow in the pair. If the repository returns
        // null, nothing is published.
        user.getCacheUserInfoByUid(uid, true)
            ?.subscribe(
                { userInfo -> userInfoLiveData.value = userInfo to toastShow },
                { userInfoLiveData.value = null to toastShow })
    }

    /**
     * This filters by comparing the string form of targetUid, so for targetUid 123 only likedUid
     * "123" is handled and other users' events are ignored.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(likedUid: String) {
        if (likedUid != targetUid.toString()) {
            return
        }
        SingleToastUtil.showToast(R.string.attention_success_tip)
        praisedLiveData.value = true
    }


    /**
     * There is no uid filter here: the failure message is toasted whichever user it concerns.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraiseFaith(message: String?, praiseUid: String) {
        SingleToastUtil.showToast(message)
    }

    /**
     * The follow state drops to false even when isSuccess is false. Only the success toast depends
     * on the flag.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(likedUid: String, isSuccess: Boolean) {
        if (targetUid.toString() != likedUid) {
            return
        }
        if (isSuccess) {
            SingleToastUtil.showToast(R.string.cancel_attention_success)
        }
        praisedLiveData.value = false
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraiseFaith(message: String?, cancelUid: String) {
        SingleToastUtil.showToast(message)
    }

    /**
     * The reported follow state is applied only when it concerns the current target.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onIsLiked(praise: Boolean, uid: String) {
        if (uid != targetUid.toString()) {
            return
        }
        praisedLiveData.value = praise
    }

    /**
     * A couple room refresh reloads the profile with toastShow = false.
     */
    @CoreEvent(coreClientClass = ICoupleClient::class)
    fun onRefreshCoupleRoom() {
        fetchUserInfo(false)
    }


}
