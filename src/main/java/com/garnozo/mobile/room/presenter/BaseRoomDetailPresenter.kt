/*
 * Drives the live-room screen's server and audio actions: mic seat muting and locking, PK matching
 * and stopping, personal and room blacklists, room level, and lucky bags. Each action reads the
 * current room from RoomOperationModel or AvRoomDataManager, sends a request through roomModel,
 * requestModels or OkHttpManager, and handles the reply in an anonymous or separate callback
 * class. The callbacks reach the screen only through viewOf, which can return null once the view
 * is detached, so every view call is null-guarded. checkAndAutoUpMic and setMicStatusByMyself
 * match the RTC engine's role and mute state to the user's own mic seat.
 */
package com.garnozo.mobile.room.presenter

import android.os.Bundle
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.redpackage.IRedPackageView
import com.garnozo.mobile.room.model.RoomOperationModel
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.rtc.Role
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_framework.im.entity.IMReportResult
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import model.BaseRoomRequestModel

/**
 * Open so that room-specific presenters can extend it; V fixes which RoomView subtype the
 * presenter drives, and the callback classes reach that view through the companion viewOf.
 */
open class BaseRoomDetailPresenter<V : RoomView> : BaseMvpPresenter<V>() {

    val roomModel = RoomOperationModel()
    private var requestModel: BaseRoomRequestModel? = null
    /**
     * Creates the request model on first read and reuses it after that, so all lucky-bag calls
     * share one BaseRoomRequestModel.
     */
    protected val requestModels: BaseRoomRequestModel
        get() {
            if (requestModel == null) {
                requestModel = BaseRoomRequestModel()
            }
            return requestModel as BaseRoomRequestModel
        }

    /**
     * Room management

     * @param micPosition 麦上位置
     * *
     * @param mute        是否禁麦
     */
    fun operateMicroPosition(micPosition: Int, mute: Boolean) {
        val call = RoomOperateCallBack(this, 0)
        roomModel.operateMicrophone(micPosition, mute, call)
    }

    /**
     * Room management

     * @param micPosition 麦上位置
     * *
     * @param mute        是否禁麦
     */
    fun operateMicroPositionAlt(micPosition: Int, mute: Boolean) {
        val call = RoomOperateCallBack(this, 1)
        // Same arguments as operateMicroPosition, but this goes through updateMicQueue and tags
        // the callback with 1 instead of 0.
        roomModel.updateMicQueue(micPosition, mute, call)
    }

    // 防止重复点击
    private var microLockRunning: Boolean = false

    fun operateMicroLockOrUnLock(position: Int, isLock: Boolean) {
        if (microLockRunning) {
            return
        }
        microLockRunning = true

        val callback = object : HttpRequestCallBack<String>() {
            override fun onSuccess(message: String, response: String?) {
            }

            override fun onFailure(code: Int, msg: String) {
            }

            // Clearing the flag here, and not in onSuccess or onFailure, releases the guard on
            // either outcome.
            override fun onFinish() {
                microLockRunning = false
            }
        }

        val manager = roomModel
        val currentRoom = RoomOperationModel.getRoomInfo2()
        // Only a room admin or owner may lock a seat; with no room or no rights, onFinish is
        // called by hand, because no request will run to clear the guard and it would otherwise
        // block all later calls.
        if (currentRoom == null || !(AvRoomDataManager.get().isRoomAdmin || AvRoomDataManager.get().isRoomOwner)) {
            callback.onFinish()
            return
        }

        val params = manager.defaultParams
        params.put("position", position.toString())
        // The lock flag goes out as a number string: true becomes "1", false becomes "0".
        params.put("state", (if (isLock) 1 else 0).toString())
        params.put("roomUid", currentRoom.uid.toString())
        params.put("roomId", currentRoom.roomId.toString())
        params.put("type", currentRoom.type.toString())

        OkHttpManager.getInstance().doPostRequest(UriProvider.getlockMicroPhone(), params, callback)
    }

    fun startPkMatch(type: Int, id: Long) {
        val time = System.currentTimeMillis()
        // The current time in milliseconds is passed as the send time, and the callback is tagged
        // with the same type that is sent.
        val callback = SendGiftCallBack(this, type, 0)
        roomModel.sendGift(type, id, null, 1, time, 1, 1, callback)

    }

    /**
     * pk机器人匹配
     */
    fun roomPkMatchReady() {
        val callback = object : HttpRequestCallBack<Any>() {
            override fun onSuccess(message: String, response: Any?) {
                LogUtil.i(ROOM_LOG_TAG, "roomPkMatchReady --> onSuccess")
            }

            override fun onFailure(code: Int, msg: String) {
                LogUtil.i(ROOM_LOG_TAG, "roomPkMatchReady --> onFailure")
            }
        }

        val manager = roomModel
        // With no current room this returns before any request, and neither callback method ever
        // runs.
        val currentRoom = RoomOperationModel.getRoomInfo2() ?: return
        val params = manager.defaultParams
        params.put("roomId", currentRoom.roomId.toString())

        manager.postRequest(UriProvider.roomPkMatchReady(), params, callback)
    }

    /**
     * 主动pk结束
     */
    fun stopCurrentPk(isLoser: Boolean) {
        val callback = object : HttpRequestCallBack<Any>() {
            override fun onSuccess(message: String, response: Any?) {
                // The PK flag in AvRoomDataManager is cleared only when the server accepts the
                // stop; on failure the flag keeps its value and the server message is shown.
                AvRoomDataManager.get().setStaredPkState(false)
                viewOf(this@BaseRoomDetailPresenter)?.dismissDialog()
            }

            override fun onFailure(code: Int, msg: String) {
                viewOf(this@BaseRoomDetailPresenter)?.dismissDialog()
                viewOf(this@BaseRoomDetailPresenter)?.toast(msg)
            }
        }
        val manager = roomModel
        val currentRoom = RoomOperationModel.getRoomInfo2() ?: return
        val params = manager.defaultParams
        // finishType is "0" when this side stops as the loser and "1" otherwise.
        params.put("finishType", if (isLoser) "0" else "1")
        params.put("roomId", currentRoom.roomId.toString())

        manager.postRequest(UriProvider.roomPkInitiativeStop(), params, callback)
    }

    /**
     * 私聊管理

     * @param userId
     * *
     * @param isAdd
     */
    fun operateUserBlackList(userId: Long, isAdd: Boolean) {
        // isAdd picks between the add and remove blacklist calls; both report failure as "code :
        // msg".
        if (isAdd) {
            IMNetEaseManager.get().addUserBlackList(userId.toString(), object : HttpRequestCallBack<Any>() {
                override fun onSuccess(message: String, response: Any?) {
                    viewOf(this@BaseRoomDetailPresenter)?.toast(getString(R.string.ad_to_personal_black_list_success))
                }

                override fun onFailure(code: Int, msg: String) {
                    viewOf(this@BaseRoomDetailPresenter)?.toast(code.toString() + " : " + msg)
                }
            })
        } else {
            IMNetEaseManager.get().removeUserBlackList(userId, object : HttpRequestCallBack<Any>() {
                override fun onSuccess(message: String, response: Any?) {
                    viewOf(this@BaseRoomDetailPresenter)?.toast(getString(R.string.remove_to_personal_black_list))
                }

                override fun onFailure(code: Int, msg: String) {
                    viewOf(this@BaseRoomDetailPresenter)?.toast(code.toString() + " : " + msg)
                }
            })
        }

    }

    /**
     * 房管理

     * @param userId
     * *
     * @param isAdd
     */
    fun operateRoomBlackList(userId: Long, isAdd: Boolean) {
        val currentRoom = AvRoomDataManager.get().roomInfo
        val roomId = currentRoom?.roomId
        // The room id comes from AvRoomDataManager, not RoomOperationModel, and the same callback
        // handles the add and remove cases chosen by isAdd.
        IMNetEaseManager.get().addRoomBlackList(roomId.toString(),
                userId.toString(), true, isAdd, object : MyCallBack<IMReportResult<Any>>() {

            override fun onResponse(response: IMReportResult<Any>) {
                // A reply whose isSuccess is false still arrives here, so errno and errmsg are
                // shown instead of the success text.
                if (viewOf(this@BaseRoomDetailPresenter) != null) {
                    if (response.isSuccess) {
                        viewOf(this@BaseRoomDetailPresenter)?.toast(getString(R.string.add_to_room_black_list_success))
                    } else {
                        viewOf(this@BaseRoomDetailPresenter)?.toast(response.errno.toString() + " : " + response.errmsg)
                    }

                }
            }

            override fun onError(error: Exception) {
                viewOf(this@BaseRoomDetailPresenter)?.toast(error.message)
            }
        })
    }

    /**
     * Returns an f_2 that receives true once the level reply arrives and false on failure; it is
     * handed back before the request finishes.
     */
    fun getRoomLevelInfo(uid: Long, all: Boolean): io.reactivex.subjects.f_2<Boolean> {
        val result = io.reactivex.subjects.f_2<Boolean>()
        val callback = object : HttpRequestCallBack<IMRoomLevelUpBean>() {
            override fun onFailure(code: Int, msg: String?) {
                result.onSuccess(false)
            }

            override fun onSuccess(message: String, response: IMRoomLevelUpBean?) {
                // True is sent even for a null body; badges, publicity and level are only written
                // into AvRoomDataManager when a body is present.
                result.onSuccess(true)
                if (response != null) {
                    AvRoomDataManager.get().updateOwnerMemberRoomBadges(uid, response.userRoomLevelBadges)
                    AvRoomDataManager.get().updatePublicity(uid, response.publicity)
                    AvRoomDataManager.get().updateRoomLevel(uid, response.roomLv)
                    // When all is true the data manager is still updated, but the view is not
                    // told.
                    if (!all
                            && viewOf(this@BaseRoomDetailPresenter) != null) {
                        viewOf(this@BaseRoomDetailPresenter)?.updateRoomLevelInfo(response)
                    }
                }
            }
        }

        val manager = roomModel
        val params = manager.defaultParams
        params.put("roomId", uid.toString())

        manager.getRequest(UriProvider.roomEnterLevelInfo(), params, callback)

        return result
    }

    /**
     * Sends exactly one Boolean per call: false with no current room, false on request failure,
     * otherwise the server value with null taken as false.
     */
    fun getRoomValnoToLimit() = kotlinx.coroutines.flow.j_2.h<Boolean> {

        val currentRoom = RoomOperationModel.getRoomInfo2()
        if (currentRoom == null) {
            trySend(false)

        } else {

            val callback = object : HttpRequestCallBack<Boolean>() {
                override fun onSuccess(msg: String, response: Boolean?) {
                    trySend(response ?: false)
                }

                override fun onFailure(code: Int, msg: String) {
                    trySend(false)
                }
            }

            val manager = requestModels
            val params = manager.defaultParams
            params.put("roomId", currentRoom.roomId.toString())

            OkHttpManager.getInstance().getRequest(UriProvider.getRoomValnoToLimit(), params, callback)
        }

        // 设置awaitClose回调, 当流关闭时执行清理工作
        awaitClose {
            cancel()
        }
    }

    /**
     * 初始化房间红包
     */
    fun initRoomValnoTo(): io.reactivex.subjects.f_2<Boolean> {
        // Without a current room the result is true at once and no request is sent.
        val result = io.reactivex.subjects.f_2<Boolean>()

        val currentRoom = RoomOperationModel.getRoomInfo2()
        if (currentRoom == null) {
            result.onSuccess(true)

        } else {

            val callback = object : HttpRequestCallBack<ValnoToInfo>() {
                override fun onFailure(code: Int, msg: String) {
                    LogUtil.d("initRoomValnoTo", "onFailure >> code : $code ; msg : $msg")
                    result.onSuccess(false)
                }

                override fun onSuccess(message: String, response: ValnoToInfo?) {
                    // The reply goes to the view cast as IRedPackageView, so the attached view
                    // must implement it; with no view attached the result never receives a value
                    // on success.
                    if (viewOf(this@BaseRoomDetailPresenter) != null) {
                        val view = viewOf(this@BaseRoomDetailPresenter) as IRedPackageView?
                        view?.onInitRoomValnoToResult(response)
                        result.onSuccess(true)
                    }
                }
            }

            val manager = requestModels
            val params = manager.defaultParams
            params.put("roomId", currentRoom.roomId.toString())

            OkHttpManager.getInstance().getRequest(UriProvider.initRoomValnoTo(), params, callback)
        }

        return result
    }

    /**
     * 创建房间红包
     */
    fun createRoomValnoTo(totalGold: String?, bagNum: String, isOwner: Boolean) {
        val currentRoom: RoomInfo? = RoomOperationModel.getRoomInfo2()
        if (currentRoom == null) {
            return
        } else {
            val callback = object : HttpRequestCallBack<Any>() {
                override fun onFailure(code: Int, msg: String) {
                    if (viewOf(this@BaseRoomDetailPresenter) != null) {
                        viewOf(this@BaseRoomDetailPresenter)?.dismissDialog()
                        when (code) {
                            2103 -> {
                                viewOf(this@BaseRoomDetailPresenter)?.onNetworkError()
                            }
                            else -> {
                                viewOf(this@BaseRoomDetailPresenter)?.toast(msg)
                            }
                        }
                    }
                }

                override fun onSuccess(msg: String, response: Any?) {
                    if (viewOf(this@BaseRoomDetailPresenter) != null) {
                        viewOf(this@BaseRoomDetailPresenter)?.dismissDialog()
                    }
                    // After a lucky bag is created the bag state is fetched again through
                    // initRoomValnoTo, and the f_2 that call returns is not used.
                    initRoomValnoTo()
                }
            }

            val manager = requestModels
            val params = manager.defaultParams
            params.put("roomId", currentRoom.roomId.toString())
            // A null totalGold is sent as an empty string and not left out.
            params.put("totalGold", totalGold ?: "")
            params.put("bagNum", bagNum)
            // bagType is "ROOM" when isOwner is true and "ALL" otherwise.
            params.put("bagType", if (isOwner) "ROOM" else "ALL")

            manager.postRequest(UriProvider.createRoomValnoTo(), params, callback)

        }
    }

    /**
     * Needs AvRoomDataManager to already hold this user's queue entry: a seat with mic info sets
     * the RTC state, and an owner who has no seat asks for position -1 through
     * operateMicroPositionAlt.
     */
    protected fun checkAndAutoUpMic() {
        val roomQueueInfo = AvRoomDataManager.get().roomQueueMemberInfoMyself

        if (roomQueueInfo?.mRoomMicInfo != null) {
            LogUtil.i(ROOM_LOG_TAG, "checkAndAutoUpMic RoomQueueInfo:$roomQueueInfo")
            setMicStatusByMyself(roomQueueInfo)

        } else if (isRoomOwner2()) {
            LogUtil.i(ROOM_LOG_TAG, "checkAndAutoUpMic isRoomOwnerByMyself()==true")
            operateMicroPositionAlt(-1, true)

        } else {
            LogUtil.i(ROOM_LOG_TAG, "checkAndAutoUpMic RoomQueueInfo=null")
        }
    }

    // 根据自己的麦位状态设置角色与开闭麦
    private fun setMicStatusByMyself(roomQueueInfo: RoomQueueInfo) {
        // With no room info nothing is changed in the RTC engine; otherwise videoRoom, as 1 or 0,
        // is the first argument of every RTC call below.
        val currentRoom = AvRoomDataManager.get().roomInfo
        val micType = roomQueueInfo.onMicType
        if (currentRoom == null) {
            LogUtil.i(ROOM_LOG_TAG, "setMicStatusByMyself -- roomInfo == null")
            return
        }
        val videoRoom = if (currentRoom.isVideoRoom) 1 else 0
        val micMute = roomQueueInfo.mRoomMicInfo.isMicMute
        LogUtil.i(ROOM_LOG_TAG, "setMicStatusByMyself ---> \u5f00\u9ea6\u95ed\u9ea6 isVideoRoom :" + (videoRoom != 0) +
                " micType\uff1a" + micType + " isMicMute : " + micMute + " ; isMute : " +
                RtcEngineManager.get().isMute())
        // First case: the seat is not muted by the server and the local mic is not muted, so the
        // user becomes a broadcaster.
        if (!roomQueueInfo.mRoomMicInfo.isMicMute && !RtcEngineManager.get().isMute()) {
            LogUtil.i(ROOM_LOG_TAG, "setMicStatusByMyself ---> \u95ed\u9ea6 isVideoRoom :" +
                    AvRoomDataManager.get().isVideoLiveRoom)
            RtcEngineManager.get().setRole(videoRoom, Role.Broadcaster)
            if (AvRoomDataManager.get().isVideoLiveRoom) {
                // In a video live room micType 0 hides local video while a member is on link mic;
                // for other types the audio of a video room is opened, and types 1 and 3 also send
                // video.
                if (micType == 0) {
                    RtcEngineManager.get().muteLocalVideoStream(AvRoomDataManager.get().hasMemberOnLinkMic())
                } else {
                    if (videoRoom != 0) {
                        LogUtil.d(ROOM_LOG_TAG, "setMicStatusByMyself ---> setRole isVideoRoom : isMicMute : " +
                                roomQueueInfo.mRoomMicInfo.isMicMute + " ; isMute : " +
                                RtcEngineManager.get().isMute())
                        RtcEngineManager.get().setMute(1, false)
                    }
                    if (micType == 1 || micType == 3) {
                        RtcEngineManager.get().muteLocalVideoStream(false)
                    }
                }
            } else {
                RtcEngineManager.get().setBeMuted(false)
                RtcEngineManager.get().setMute(videoRoom, false)
            }
            LogUtil.i(ROOM_LOG_TAG, "setMicStatusByMyself ---> mIsNeedOpenMic :" +
                    AvRoomDataManager.get().mIsNeedOpenMic)
            // mIsNeedOpenMic works once: when it is false the mic is muted anyway and the flag is
            // set back to true, so the next call opens the mic as usual.
            if (!AvRoomDataManager.get().mIsNeedOpenMic) {
                RtcEngineManager.get().setMute(videoRoom, true)
                AvRoomDataManager.get().mIsNeedOpenMic = true
            }
        } else if (videoRoom == 0) {
            // Audio room with some mute set: a server-muted seat becomes audience marked as muted
            // by a remote user; a local-only mute stays broadcaster with the mic kept off.
            if (roomQueueInfo.mRoomMicInfo.isMicMute) {
                RtcEngineManager.get().setRole(0, Role.Audience)
                RtcEngineManager.get().setBeMutedByRemoter(0, true)
            } else {
                RtcEngineManager.get().setRole(0, Role.Broadcaster)
                RtcEngineManager.get().setBeMuted(false)
                RtcEngineManager.get().setMute(0, true)
            }
        } else {
            // Video room with some mute set: the user stays broadcaster; a double mute sets both
            // flags, a server mute alone marks a remote mute, and a local mute alone just mutes.
            RtcEngineManager.get().setRole(1, Role.Broadcaster)
            if (roomQueueInfo.mRoomMicInfo.isMicMute && RtcEngineManager.get().isMute()) {
                RtcEngineManager.get().setBeMuted(true)
                RtcEngineManager.get().setMute(1, true)
            } else if (roomQueueInfo.mRoomMicInfo.isMicMute) {
                RtcEngineManager.get().setBeMutedByRemoter(1, true)
            } else if (RtcEngineManager.get().isMute()) {
                RtcEngineManager.get().setMute(1, true)
            }
        }
    }

    protected fun exitRoom() {
        // The room model is cleared first, then the screen closes; with no view attached only the
        // model is cleared.
        clearRoomModel()
        if (mvpView != null) {
            mvpView!!.finish()
        }
    }

    private fun clearRoomModel() {
        RoomOperationModel.exitRoom()
    }

    protected fun isRoomOwner2(): Boolean {
        return AvRoomDataManager.get().isRoomOwner
    }

    protected fun isRoomAdmin2(): Boolean {
        // With no current room the admin check runs against room id 0.
        return AvRoomDataManager.get().isMyIsRoomAdmin(RoomOperationModel.getRoomInfo2()?.roomId ?: 0L)
    }

    protected fun getQueueInfoByMicPosition(micPosition: Int): RoomQueueInfo? {
        return AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
    }

    companion object {
        private val ROOM_LOG_TAG = "room_log ---> IM"

        /**
         * Returns null once the view has detached, so callers must not assume a live view.
         */
        fun viewOf(presenter: BaseRoomDetailPresenter<*>): RoomView? {
            return presenter.mvpView
        }

        fun toggleMicrophone() {
            val currentRoom = AvRoomDataManager.get().roomInfo ?: return
            // The mute state is read before it is flipped, so the event logs "open" when the mic
            // was muted and is now being opened, and "close" the other way round.
            val isMute = RtcEngineManager.get().isMute()
            RtcEngineManager.get().setMute(if (currentRoom.isVideoRoom) 1 else 0, !isMute)
            val bundle = Bundle()
            bundle.putString("mic", if (isMute) "open" else "close")
            EventId.onFirebaseEvent("click_voice_room_microphone_1370", bundle)
        }
    }
}
