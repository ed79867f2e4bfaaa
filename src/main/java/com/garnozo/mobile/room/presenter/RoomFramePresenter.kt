/*
 * Drives entering a chat room and joining its real-time audio/video channel, and passes failures
 * and HTTP results to the attached RoomClosedView. enterRoom releases any room already held,
 * creates an EnterRoomCallBack, records its id in enterCallbackId, then asks ReUsedSocketFactory
 * to enter. When the IM reply arrives, the callback drops it unless its id still matches
 * enterCallbackId and it is not a reconnect. Otherwise it stores the RTC signs in
 * AvRoomDataManager and calls joinRtcChannel with the sign for the active RTC type. Any failure
 * along that path ends in onEnterRoomFail, which picks a view reaction by error code.
 */
package com.garnozo.mobile.room.presenter

import com.garnozo.mobile.room.model.RoomOperationModel
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.ReUsedSocketFactory
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RTCType
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.manager.rtc.bean.RtcJoinChannelBean
import com.pelridor.xchat_core.room.bean.LiveRoomFinishInfo
import com.pelridor.xchat_core.room.bean.RoomClosedInfo
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.im.entity.IMReportBean
import com.pelridor.xchat_framework.im.listener.IMProCallBack
import com.pelridor.xchat_framework.im.manager.ReconnectState
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 房间框架层Presenter
 * 负责房间的进入、离开和基本逻辑处理
 */
class RoomFramePresenter : BaseMvpPresenter<RoomClosedView>() {

    /**
     * Id of the latest EnterRoomCallBack; a callback whose own id differs belongs to an earlier
     * enterRoom call and ignores its reply. It is 0 until the first enter.
     */
    var enterCallbackId: Int = 0
    
    /**
     * Built on first use without synchronization (LazyThreadSafetyMode.NONE), so its first access
     * must come from a single thread.
     */
    val roomModel: RoomOperationModel by lazy(LazyThreadSafetyMode.NONE) { RoomOperationModel() }

    /**
     * Shared HTTP callbacks; each reaches the view only when one is attached. On success this one
     * calls onRoomLockChanged(true), and on failure it shows the server message.
     */
    val attentionCallBack = object : com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack<Any>() {
        override fun onSuccess(msg: String, response: Any) {
            mvpView?.onRoomLockChanged(true)
        }

        override fun onFailure(code: Int, msg: String) {
            mvpView?.toast(msg)
        }
    }

    /**
     * Same shape as attentionCallBack, but a success reports onRoomLockChanged(false).
     */
    val deleteAttentionCallBack = object : com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack<Any>() {
        override fun onSuccess(msg: String?, response: Any) {
            mvpView?.onRoomLockChanged(false)
        }

        override fun onFailure(code: Int, msg: String?) {
            mvpView?.toast(msg)
        }
    }

    val liveFinishInfoCallBack = object : com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack<LiveRoomFinishInfo>() {
        override fun onSuccess(msg: String?, response: LiveRoomFinishInfo) {
            mvpView?.onLiveFinished(response)
        }

        override fun onFailure(code: Int, msg: String?) {
            mvpView?.toast(msg)
        }
    }

    /**
     * Unlike the other callbacks, a failure shows no message: the view still gets onRoomClosed,
     * with null, so the close path runs even without closing info.
     */
    val roomGuestFinishInfoCallBack = object : com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack<RoomClosedInfo>() {
        override fun onSuccess(msg: String?, response: RoomClosedInfo?) {
            mvpView?.onRoomClosed(response)
        }

        override fun onFailure(code: Int, msg: String?) {
            mvpView?.onRoomClosed(null)
        }
    }

    /**
     * Only one room is held at a time. If AvRoomDataManager still has current room info, it is
     * released (passing isFromBackground) and an event is posted on the chat-room observable
     * before the new enter request starts.
     */
    fun enterRoom(roomUid: Long, roomType: Int, roomPwd: String, cover: String,
                  title: String, isOpenRoom: Boolean, openType: Int, isFromBackground: Boolean) {
        if (AvRoomDataManager.get().getCurrentRoomInfo() != null) {
            AvRoomDataManager.get().release(isFromBackground)
            RxJavaSubjectProvider.get().observeChatRoomEvent(RoomEvent().setEvent(32))
        }
        LogUtil.i("room_log ---> IM", "enterWithOpenChatRoom, roomUid = $roomUid ; roomType = $roomType")
        val enterRoomCallBack = EnterRoomCallBack(roomUid, roomType, this)
        // This is overwritten before the request is sent, so a reply to an earlier enterRoom still
        // in flight finds a different id and is discarded.
        enterCallbackId = enterRoomCallBack.callbackId

        // A fresh enter always uses ReconnectState.Connect.
        val reconnectState = ReconnectState.Connect

        ReUsedSocketFactory.enterWithOpenChatRoom(roomUid, roomType, roomPwd, reconnectState, cover, title, isOpenRoom, openType, enterRoomCallBack)
    }

    /**
     * Maps an enter failure code to a view reaction. It returns at once when no view is attached,
     * so no cleanup such as exitRoom or release runs in that case. The dialog is dismissed before
     * any branch. Example: 100205 calls onReconnectFailed for the room owner and onFinishConfirmed
     * for anyone else.
     */
    fun onEnterRoomFail(errno: Int, errMsg: String?, json: Json?) {
        LogUtil.i("room_log ---> IM", "onEnterRoomFail ---> enterRoom fail code = $errno ; errorMsg = $errMsg")

        val view = mvpView ?: return
        view.dismissDialog()
        when (errno) {
            -1102, -1101, 100100, 100101, 100200, 100201, 100209 -> {
                // These codes show the message and then leave the room through the model.
                mvpView?.toast(errMsg)
                RoomOperationModel.exitRoom()
            }
            1501, 100203 -> {
                LogUtil.i("room_log ---> IM", "onShowFinishView --> onEnterRoomFail : ERROR_CODE_VIDEO_LIVE_FINISH or IM_ROOM_NOT_EXIST")
                mvpView?.onFinishConfirmed()
            }
            2507, 2512 -> {
                mvpView?.showInputPwdDialog()
            }
            100205 -> {
                LogUtil.i("room_log ---> IM", "onShowFinishView --> onEnterRoomFail : IM_ROOM_FINISHED")
                if (AvRoomDataManager.get().isRoomOwner()) {
                    mvpView?.onReconnectFailed()
                } else {
                    mvpView?.onFinishConfirmed()
                }
            }
            100207, 100208 -> mvpView?.onBackPressed2()?.also {
                mvpView?.toast(errMsg)
            }
            100211 -> {
                mvpView?.toast(errMsg)
            }
            // 100415 hands the error JSON to the view when the caller supplied one; without it,
            // the branch shows the message and exits like the first group.
            100415 -> if (json != null) {
                mvpView?.onJsonReceived(json)
            } else {
                mvpView?.toast(errMsg)
                RoomOperationModel.exitRoom()
            }
            // 2508 and 2511 post the same chat-room event as the default branch; only 2508 also
            // shows the message, and neither releases room data.
            2508 -> {
                mvpView?.toast(errMsg)
                RxJavaSubjectProvider.get().observeChatRoomEvent(RoomEvent().setEvent(33))
            }
            2511 -> {
                RxJavaSubjectProvider.get().observeChatRoomEvent(RoomEvent().setEvent(33))
            }
            else -> {
                // Every other code, including the 0 used for local failures in joinRtcChannel and
                // EnterRoomCallBack, releases room data, shows the message and posts the event.
                LogUtil.i("room_log ---> IM", " release --> onEnterRoomFail")
                AvRoomDataManager.get().release()
                mvpView?.toast(errMsg)
                RxJavaSubjectProvider.get().observeChatRoomEvent(RoomEvent().setEvent(33))
            }
        }
    }

    /**
     * Asks for the summary of the live that just ended (VideoRoomMasterFinishedActivity); the
     * reply goes to onLiveFinished through liveFinishInfoCallBack.
     */
    fun getLiveRoomFinishInfo(roomId: Long, roomUid: Long) {
        val params = roomModel.defaultParams
        params["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket
        params["roomId"] = roomId.toString()
        params["uid"] = roomUid.toString()
        OkHttpManager.getInstance().doPostRequest(UriProvider.getLiveRoomFinish(), params, liveFinishInfoCallBack)
    }

    /**
     * Follows (attention true) or unfollows the room; the outcome comes back through
     * onRoomLockChanged (attentionCallBack / deleteAttentionCallBack).
     */
    fun changeAttention(roomId: Long, attention: Boolean) {
        val params = roomModel.defaultParams
        params["roomId"] = roomId.toString()
        if (attention) {
            OkHttpManager.getInstance().doPostRequest(UriProvider.roomAttention(), params, attentionCallBack)
        } else {
            OkHttpManager.getInstance().doPostRequest(UriProvider.deleteAttention(), params, deleteAttentionCallBack)
        }
    }

    /**
     * Runs after a successful IM enter, with the Tencent sign or Agora key. It configures the
     * engine, then joins the channel. Both a null room info and a false join result become
     * onEnterRoomFail with code 0, which takes the default release branch.
     */
    fun joinRtcChannel(sign: String?) {
        LogUtil.i("room_log ---> IM", "enterRoom success")
        val roomInfo = AvRoomDataManager.get().getRoomInfo()
        if (roomInfo == null) {
            onEnterRoomFail(0, "Enter room error, roomInfo is null", null)
            return
        }

        // Audio rooms configure the engine for everyone, passing the owner flag. In other rooms
        // only non-owners configure here, always with false, so an owner of a non-audio room skips
        // this step.
        if (AvRoomDataManager.get().isAudioRoom()) {
            RtcEngineManager.get().configEngine(roomInfo.getType(), roomInfo.getSeats(), AvRoomDataManager.get().isRoomOwner())
        } else if (!AvRoomDataManager.get().isRoomOwner()) {
            RtcEngineManager.get().configEngine(roomInfo.getType(), roomInfo.getSeats(), false)
        }
        
        var joinChannelResult = false
        // Room info is read again; if it has become null since the first check, joinChannelResult
        // stays false and the failure path runs.
        val roomInfo2 = AvRoomDataManager.get().getRoomInfo()
        if (roomInfo2 != null) {
            val uid = CoreManager.getCore(IAuthCore::class.java).currentUid
            val bean = RtcJoinChannelBean()
            bean.uid = uid
            bean.key = sign
            bean.roomId = roomInfo2.getRoomId().toString()
            bean.quality = roomInfo2.getAudioLevel()
            bean.isRoomOwner = AvRoomDataManager.get().isRoomOwner()
            bean.isVideo = roomInfo2.isVideoRoom()
            // Link video is on if any of three holds: the user owns the room, someone is on link
            // mic, or Agora RTC is forced.
            bean.linkVideo = AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().hasMemberOnLinkMic() || AvRoomDataManager.get().isForceAgoraRtc()
            joinChannelResult = RtcEngineManager.get().joinChannel(bean)
        }
        
        LogUtil.i("room_log ---> IM", "enterRoom ---> joinRtcEngineChannel: result = $joinChannelResult")
        if (joinChannelResult) {
            LogUtil.i("room_log ---> IM", "joinRtcEngineChannel : success")
            // The room is entered: the room screen and the main screen take it from this event.
            RxJavaSubjectProvider.get().observeChatRoomEvent(RoomEvent().setEvent(1).setRoomInfo(roomInfo2))
        } else {
            onEnterRoomFail(0, "Enter room initialization error", null)
        }
    }

    /**
     * 进入房间回调
     */
    private class EnterRoomCallBack(
        private val roomUid: Long,
        private val roomType: Int,
        private val presenter: RoomFramePresenter
    ) : IMProCallBack() {

        override fun onError(code: Int, error: String?) {}

        /**
         * Example of the stale check below: enterRoom is called twice, first creating id A, then
         * id B, so the presenter holds B. A late success for A returns early, and only B's reply
         * goes on.
         */
        override fun onSuccessPro(imReportBean: IMReportBean) {
            val reportCallbackId = callbackId
            val currCallbackId = presenter.enterCallbackId
            val isReconnect = isReconnect()
            LogUtil.i("room_log ---> IM", "enterWithOpenChatRoom, roomUid = $roomUid ; roomType = $roomType, " +
                    "onSuccessPro -> callbackId : $reportCallbackId ; currCallBackId : $currCallbackId ; isReconnect : $isReconnect")
            if (presenter.enterCallbackId != callbackId) {
                return
            }
            if (isReconnect()) {
                return
            }

            // The entered room's info ("room_info") and its seats ("queue_list": key the seat, -1 the owner's, value
            // the member on it or none, mic_info the seat's state, as a queue notice gives them) are kept first.
            val reportData = imReportBean.getReportData().data
            AvRoomDataManager.get().roomInfo = reportData.keyToClass("room_info", RoomInfo::class.java)
            AvRoomDataManager.get().mMicQueueMemberMap.clear()
            reportData.jlist("queue_list").forEach {
                AvRoomDataManager.get().mMicQueueMemberMap.put(it.num("key"), RoomQueueInfo(
                    it.keyToClass("mic_info", RoomMicInfo::class.java), it.keyToClass("value", IMChatRoomMember::class.java)))
            }
            // Room type 7 skips the sign handling and only calls IMNetEaseManager.joinAvRoom.
            if (roomType == 7) {
                IMNetEaseManager.get().joinAvRoom()
                RxJavaSubjectProvider.get().observeChatRoomEvent(RoomEvent().setEvent(1).setRoomInfo(AvRoomDataManager.get().roomInfo))
            } else {
                // The reply data carries push and pull TRTC signs and an optional "agora" object.
                // Its "key" is stored when present; otherwise an empty key is stored, which the
                // Agora branch below treats as a failure.
                AvRoomDataManager.get().setPushTRTCUserSign(reportData.getString("pushTrtcUserSign"))
                AvRoomDataManager.get().setPullTRTCUserSign(reportData.getString("pullTrtcUserSign"))
                AvRoomDataManager.get().setAgoraRTCKey(if(reportData.has("agora")) reportData.json_ok("agora").str("key") else "")
                // Tencent RTC needs a non-empty push sign; any other RTC type needs the Agora key.
                // The value read back from AvRoomDataManager is what joinRtcChannel receives.
                if (RtcEngineManager.get().getRTCType() == RTCType.Tencent) {
                    val sign = AvRoomDataManager.get().getPushTRTCUserSign()
                    if (sign.isNullOrEmpty()) {
                        presenter.onEnterRoomFail(0, "do request agora not contains sign.", null)
                        return
                    }
                    
                    val pushSign = AvRoomDataManager.get().getPushTRTCUserSign()
                    presenter.joinRtcChannel(pushSign)
                } else {
                    val agoraKey = AvRoomDataManager.get().getAgoraRTCKey()
                    if (agoraKey.isNullOrEmpty()) {
                        presenter.onEnterRoomFail(0, "do request agora not contains key.", null)
                        return
                    }
                    
                    val pushAgoraKey = AvRoomDataManager.get().getAgoraRTCKey()
                    presenter.joinRtcChannel(pushAgoraKey)
                }
            }
        }

        /**
         * This overload carries the result JSON into onEnterRoomFail, where code 100415 can use
         * it. It applies the same stale and reconnect checks as onSuccessPro.
         */
        override fun onError(code: Int, error: String?, result: Json?) {
            if (presenter.enterCallbackId != callbackId) {
                return
            }
            if (isReconnect()) {
                return
            }
            presenter.onEnterRoomFail(code, error, result)
        }
    }
}
