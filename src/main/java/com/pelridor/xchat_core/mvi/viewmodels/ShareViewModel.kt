/*
 * Loads candidate recipients (fans or friends) into a LiveData list, then sends a chosen share
 * card as a custom P2P message to every selected member. Three entry points each build a different
 * attachment: the current room, a live event fetched by id, or a room card. All three then call
 * shareInfoToIm, which posts a loading state, sends the messages, reports the uids and posts a
 * finish state with a toast. uiState is lateinit and must be assigned before any share call,
 * because shareInfoToIm mutates it. Room card shares also merge the selected uids into the
 * hasShareUids list and save that list locally under the card's key.
 */
package com.pelridor.xchat_core.mvi.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.custom.bean.ShareFansAttachment
import com.pelridor.xchat_core.im.custom.bean.ShareLiveEventsAttachment
import com.pelridor.xchat_core.im.custom.bean.ShareRoomCardAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import com.pelridor.xchat_core.mvi.repository.RoomInfoRepository
import com.pelridor.xchat_core.mvi.repository.ShareRepository
import com.pelridor.xchat_core.mvi.repository.UserInfoRepository
import com.pelridor.xchat_core.roomdb.AppDatabase
import com.pelridor.xchat_core.share.IShareCore
import com.pelridor.xchat_core.share.LocalShareBean
import com.pelridor.xchat_core.share.ShareLiveEventsInfo
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.share.ShareRoomCardInfo
import com.pelridor.xchat_core.state.StateEvent
import com.pelridor.xchat_core.state.UiState
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.VersionedLiveData

class ShareViewModel(
    private val _msgService: MsgService,
    val _ShareRepository: ShareRepository,
    private val _userInfoRepository: UserInfoRepository,
    private val _roomInfoRepository: RoomInfoRepository,
    private val _eventsCenterRepository: EventsCenterRepository
) : BaseViewModel() {

    companion object {
        val TYPE_ROOM = 0
        val TYPE_ACTIVITY = 1
        val TYPE_ROOM_CARD = 2
        val TYPE_CHOOSE_FRIENDS = 3
        val TYPE_LIVE_EVENTS = 4
    }


    /**
     * Exposed read-only as _uiState; every post hands over the same uiState object, with only its
     * fields changed.
     */
    private val uiStatePeekLiveData = VersionedLiveData<UiState>()
    val _uiState: LiveData<UiState> = uiStatePeekLiveData
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so the owner
     * must set it before sharing.
     */
    lateinit var uiState: UiState

    /**
     * Both list loaders post here, so whichever request finishes last decides what observers see.
     */
    private val shareMemberListLiveData = MutableLiveData<List<ShareMemberInfo>>()
    val _shareMemberList: LiveData<List<ShareMemberInfo>> = shareMemberListLiveData

    /**
     * Filled only by updateHasShareUids, which always posts an ArrayList, so the casts in
     * shareRoomCardToNim succeed once a value exists.
     */
    private val hasShareUidsLiveData = MutableLiveData<List<Long>>()
    val _hasShareUidsList: LiveData<List<Long>> = hasShareUidsLiveData

    /**
     * With no current room, roomId is null: the report still goes out with a null roomId, and the
     * room is not marked as shared.
     */
    private fun reportShare(type: Int = 1, uids: List<Long>? = null) {
        val roomInfo = AvRoomDataManager.get().roomInfo
        val roomId = roomInfo?.roomId

        //分享统计
        CoreManager.getCore(IShareCore::class.java)?.reportShare(type, roomId, uids)

        //标记房间已经分享过了
        roomId?.let {
            shareRoomSuccess(roomId)
        }

    }

    private fun shareRoomSuccess(roomId: Long) {
        _roomInfoRepository.shareRoomSuccess(roomId)
    }

    /**
     * Runs on the IO dispatcher, hence postValue; any exception is logged and the data of an error
     * ServiceResult is posted, so observers always get a post.
     */
    fun getFansList(pageNum: Int, searchKey: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = _ShareRepository.getFansList(pageNum, searchKey)
                shareMemberListLiveData.postValue(result.data)
            } catch (e: Exception) {
                Log.e("ViewModelExt", "ViewModel.apiCall have error: $e")
                shareMemberListLiveData.postValue(ServiceResult.error<List<ShareMemberInfo>>(e).data)
            }
        }
    }

    /**
     * Same flow as getFansList, but it asks the repository for the friends list.
     */
    fun getShareFriendsList(pageNum: Int, searchKey: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = _ShareRepository.getShareFriendsList(pageNum, searchKey)
                shareMemberListLiveData.postValue(result.data)
            } catch (e: Exception) {
                Log.e("ViewModelExt", "ViewModel.apiCall have error: $e")
                shareMemberListLiveData.postValue(ServiceResult.error<List<ShareMemberInfo>>(e).data)
            }
        }
    }

    /**
     * Suspend only so callers run it inside launchIo; nothing in it waits on the sends.
     */
    private suspend fun shareInfoToIm(data: List<ShareMemberInfo>, shareInfo: MsgAttachment) {
        uiStatePeekLiveData.postValue(uiState.apply {
            stateEvent = StateEvent.ShowLoading
        })

        //将数据发送给选中的人
        val sharedUids = data.asSequence().filter {
            it.isSelect
        }.toList()

        sharedUids.forEach {
            val msg: IMMessage =
                MessageBuilder.createCustomMessage(
                    it.uid.toString(),
                    SessionTypeEnum.P2P,
                    shareInfo
                )
            _msgService.sendMessage(msg, false)
        }

        //通知服务端数据的分享情况
        val uids = sharedUids.map {
            it.uid
        }

        // Uses the default report type 1, together with the uids that were actually messaged.
        reportShare(uids = uids)

        // Posted right after the sends are issued, so the screen finishes without any delivery
        // result.
        uiStatePeekLiveData.postValue(uiState.apply {
            stateEvent = StateEvent.DismissLoadingWithFinish
            toastStr = R.string.common_share_success.toStringRes()
        })


    }

    /**
     * Does nothing when there is no current room or no cached user lookup; a failed lookup is
     * logged and its message shown as a toast.
     */
    fun shareInfoToNim(data: List<ShareMemberInfo>) {
        _roomInfoRepository.getCurrentRoomInfo()?.let { shareInfo ->
            _userInfoRepository.getCacheUserInfoByUid(shareInfo.uid)?.let {
                it.subscribe(ConsumerSingleObserver({ userInfo ->
                    userInfo?.let {

                        //构消息
                        val roomInfo = ShareFansAttachment(
                            157,
                            1
                        ).apply {
                            // Room fields come from the current room, while avatar and nick come
                            // from the room owner's cached user info.
                            roomUid = shareInfo.uid
                            type = shareInfo.type

                            avatar = userInfo.avatar
                            nick = userInfo.nick
                            roomTitle = shareInfo.title
                        }
                        // The user callback is not a coroutine, so a new IO coroutine is needed to
                        // call the suspend sender.
                        viewModelScope.launchIo {
                            shareInfoToIm(data, roomInfo)
                        }
                    }

                }, { e ->
                    Log.e("ShareViewModel", "getCacheUserInfoByUid have error: $e")
                    SingleToastUtil.showToast(e.message ?: e.toString())
                }))

            }
        }
    }

    /**
     * A thrown exception is turned into an error result, so the fetch failure and the empty-data
     * case share one exit path.
     */
    fun shareLiveEventToIM(data: List<ShareMemberInfo>, liveActivityId: String) {
        viewModelScope.launchIo {
            val result: ServiceResult<LiveEventsBean> = try {
                _eventsCenterRepository.getLiveEvent(liveActivityId)
            } catch (e: Exception) {
                Log.e("ViewModelExt", "tryCall have error: $e")
                ServiceResult.error(e)
            }
            val liveEvent = result.data

            // On failure or missing event data, shows the server message as a toast and messages
            // no one.
            if (!result.isSuccess || liveEvent == null) {
                SingleToastUtil.showToast(result.message)
                return@launchIo
            }
            val shareInfo = ShareLiveEventsAttachment(
                46,
                469,
            ).apply {
                // Copies seven event fields into the card the recipients will see.
                this.info = ShareLiveEventsInfo(
                    liveEvent.uid,
                    liveEvent.liveActivityId,
                    liveEvent.bannerPic,
                    liveEvent.bannerVideo,
                    liveEvent.title,
                    liveEvent.titleFontColor,
                    liveEvent.inviteText
                )
            }
            shareInfoToIm(data, shareInfo)
        }
    }

    fun shareRoomCardToNim(data: List<ShareMemberInfo>, shareRoomCardInfo: ShareRoomCardInfo?) {
        // A null card returns before anything is built, saved or sent.
        val shareInfo = shareRoomCardInfo ?: return
        val roomInfo = ShareRoomCardAttachment(
            170,
            1,
        ).apply {
            this.info = shareInfo
        }

        // Merges into the LiveData's current list in place, without a new post. For example, a
        // value of [5] with members 5 and 7 selected becomes [5, 7]. When there is no value yet, a
        // fresh list is used.
        val shareList: List<Long> = hasShareUidsLiveData.value ?: ArrayList<Long>()
        data.forEach {
            if (it.isSelect && !shareList.contains(it.uid)) {
                (shareList as? ArrayList<Long>)?.add(it.uid)
            }
        }
        val dao = AppDatabase.INSTANCE.localShareDao()

        // The saved record maps the card's localShareKey to the merged uid list.
        val localShare = LocalShareBean().apply {
            sharekey = shareInfo.getLocalShareKey()
            uids = shareList as? ArrayList<Long>
        }

        // Runs on the io scheduler with empty callbacks, so the save result is ignored, and the
        // save is not awaited before messages go out.
        dao.save(localShare)
            .subscribeOn(Schedulers.io())
            .subscribe(
                CallbackCompletableObserver(
                    {

                    },
                    {

                    })
            )

        viewModelScope.launchIo {
            shareInfoToIm(data, roomInfo)
        }

    }

    /**
     * Replaces the list that the next room card share merges into.
     */
    fun updateHasShareUids(value: ArrayList<Long>) {
        hasShareUidsLiveData.postValue(value)
    }


}
