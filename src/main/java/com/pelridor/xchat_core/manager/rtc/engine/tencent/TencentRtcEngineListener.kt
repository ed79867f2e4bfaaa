/*
 * Receives Tencent TRTC SDK callbacks for a TencentRtcEngine. Most of them only write a log line
 * under the "room_log--->Tencent" tag. Two callbacks drive the app. onEnterRoom either hands a
 * successful entry to the engine's handler as message 0, which sets the role and joins the IM
 * room, or publishes room event 151 on failure. onUserVoiceVolume matches speaker volumes to mic
 * queue entries and publishes room event 13. The engine is held weakly, so once it has been
 * collected a successful entry sends no message.
 */
package com.pelridor.xchat_core.manager.rtc.engine.tencent

import android.os.Bundle
import android.os.Handler

import com.qualerix.library_utils.log.LogUtil
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.TRTCStatistics
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo

import java.lang.ref.WeakReference

class TencentRtcEngineListener(engine: TencentRtcEngine) : TRTCCloudListener() {

    /**
     * The reference is read on every use. When it is null, onEnterRoom skips the handler message
     * rather than failing.
     */
    private val engine: WeakReference<TencentRtcEngine> = WeakReference(engine)
    override fun onAudioEffectFinished(effectId: Int, code: Int) {
        LogUtil.d("room_log--->Tencent", "onAudioEffectFinished($effectId: Int, $code: Int)")
    }

    override fun onAudioRouteChanged(newRoute: Int, oldRoute: Int) {
        LogUtil.i("room_log--->Tencent", "onAudioRouteChanged($newRoute: Int, $oldRoute: Int)")
    }

    override fun onCameraDidReady() {
        LogUtil.i("room_log--->Tencent", "onCameraDidReady()")
    }

    override fun onConnectOtherRoom(roomId: String?, errorCode: Int, errorMsg: String?) {
        LogUtil.i(
            "room_log--->Tencent",
            "onConnectOtherRoom($roomId: String?, $errorCode: Int, $errorMsg: String?)"
        )
    }

    override fun onConnectionLost() {
        LogUtil.i("room_log--->Tencent", "onConnectionLost()")
    }

    override fun onConnectionRecovery() {
        LogUtil.i("room_log--->Tencent", "onConnectionRecovery()")
    }

    override fun onDisConnectOtherRoom(errorCode: Int, errorMsg: String?) {
        LogUtil.i("room_log--->Tencent", "onDisConnectOtherRoom($errorCode: Int,$errorMsg: String?)")
    }

    override fun onEnterRoom(result: Long) {
        LogUtil.e("room_log--->Tencent", "onEnterRoom($result: Long) ")
        // TRTC reports a positive result as the entry time in milliseconds and a negative result
        // as an error code. A result of 350 sends message 0, while a result of -1 or 0 takes the
        // failure branch.
        if (result > 0) {
            // The message goes to the engine's main-looper handler, so the role change and IM join
            // run on the main thread whatever thread this callback uses.
            val handler: Handler? = engine.get()?.rtcEngineHandler
            handler?.sendEmptyMessage(0)
        } else {
            // The failure event is keyed by the room uid stored in AvRoomDataManager at the moment
            // the callback arrives.
            val currentUid = AvRoomDataManager.get().roomUid
            // This path publishes through observeChatRoomEvent, unlike the volume path, which
            // calls onNext on chatRoomEventObservable directly.
            RxJavaSubjectProvider.get()
                .observeChatRoomEvent(RoomEvent(currentUid).setEvent(151))
        }
    }

    /**
     * Errors are only logged at error level. No room state or event is changed here.
     */
    override fun onError(errCode: Int, errMsg: String?, extrainfo: Bundle?) {
        LogUtil.e(
            "room_log--->Tencent",
            "onError($errCode: Int, $errMsg: String?, $extrainfo: Bundle?)"
        )
    }

    /**
     * Leaving the room is only logged. This listener does not clear any role or IM state.
     */
    override fun onExitRoom(reason: Int) {
        LogUtil.e("room_log--->Tencent", "onExitRoom($reason: Int)")
    }

    override fun onFirstAudioFrame(userId: String?) {
        LogUtil.i("room_log--->Tencent", "onFirstAudioFrame($userId: String?)")
    }

    override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
        LogUtil.i(
            "room_log--->Tencent",
            "onFirstVideoFrame($userId: String?, $streamType: Int, $width: Int, $height: Int)"
        )
    }

    override fun onLocalRecordBegin(errCode: Int, storagePath: String?) {
        LogUtil.d("room_log--->Tencent", "onLocalRecordBegin($errCode: Int, $storagePath: String?)")
    }

    override fun onLocalRecordComplete(errCode: Int, recordInfoJson: String?) {
        LogUtil.i(
            "room_log--->Tencent",
            "onLocalRecordComplete($errCode: Int, $recordInfoJson: String?)"
        )
        super.onLocalRecordComplete(errCode, recordInfoJson)
    }

    override fun onLocalRecording(duration: Long, storagePath: String?) {
        LogUtil.d("room_log--->Tencent", "")
    }


    override fun onMicDidReady() {
        LogUtil.i("room_log--->Tencent", "onMicDidReady()")
    }

    override fun onMissCustomCmdMsg(userId: String?, cmdID: Int, errCode: Int, missed: Int) {
        LogUtil.d("room_log--->Tencent", "")
    }

    /**
     * The body is empty, so quality reports produce neither a log line nor an event.
     */
    override fun onNetworkQuality(
        localQuality: TRTCCloudDef.TRTCQuality?,
        remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?
    ) {
    }

    override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
        LogUtil.d("room_log--->Tencent", "")

    }

    override fun onRecvSEIMsg(userId: String?, message: ByteArray?) {
        LogUtil.d("room_log--->Tencent", "")

    }

    override fun onRemoteUserEnterRoom(userId: String?) {
        LogUtil.i("room_log--->Tencent", "onRemoteUserEnterRoom($userId: String?)")
    }

    /**
     * Remote users entering and leaving only appear in the log. Mic position data comes solely
     * from onUserVoiceVolume.
     */
    override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
        LogUtil.i("room_log--->Tencent", "onRemoteUserLeaveRoom($userId: String?, $reason: Int)")
    }

    override fun onRemoteVideoStatusUpdated(
        userId: String?,
        streamType: Int,
        width: Int,
        height: Int,
        extraInfo: Bundle?
    ) {
        LogUtil.i(
            "room_log--->Tencent",
            "onRemoteVideoStatusUpdated($userId: String?, $streamType: Int, $width: Int, $height: Int, $extraInfo: Bundle?)"
        )
    }

    override fun onScreenCapturePaused() {
        LogUtil.d("room_log--->Tencent", "")
    }

    override fun onScreenCaptureResumed() {
        LogUtil.d("room_log--->Tencent", "")
    }

    override fun onScreenCaptureStarted() {
        LogUtil.d("room_log--->Tencent", "")
    }

    override fun onScreenCaptureStopped(reason: Int) {
        LogUtil.d("room_log--->Tencent", "")
    }

    override fun onSendFirstLocalAudioFrame() {
        LogUtil.i("room_log--->Tencent", "onSendFirstLocalAudioFrame()")
    }

    override fun onSendFirstLocalVideoFrame(streamType: Int) {
        LogUtil.i("room_log--->Tencent", "onSendFirstLocalVideoFrame($streamType: Int)")
    }

    override fun onSetMixTranscodingConfig(errCode: Int, errMsg: String?) {
        LogUtil.d("room_log--->Tencent", "")
    }

    override fun onSpeedTest(
        currentResult: TRTCCloudDef.TRTCSpeedTestResult?,
        finishedCount: Int,
        totalCount: Int
    ) {
        LogUtil.i("room_log--->Tencent", "")
    }

    override fun onStartPublishCDNStream(errCode: Int, errMsg: String?) {
        LogUtil.d("room_log--->Tencent", "")
    }

    override fun onStartPublishing(errCode: Int, errMsg: String?) {
        LogUtil.d("room_log--->Tencent", "")
    }

    /**
     * The body is empty, so statistics reports are dropped.
     */
    override fun onStatistics(statis: TRTCStatistics?) {
    }

    override fun onStopPublishCDNStream(errCode: Int, errMsg: String?) {
        LogUtil.d("room_log--->Tencent", "")
    }

    override fun onStopPublishing(errCode: Int, errMsg: String?) {
        LogUtil.d("room_log--->Tencent", "")
    }

    /**
     * The result of a role switch is only logged. A failed switch does not change what
     * TencentRtcEngineHandler already set.
     */
    override fun onSwitchRole(errCode: Int, errMsg: String?) {
        LogUtil.d("room_log--->Tencent", "onSwitchRole($errCode: Int, $errMsg: String?)")
    }

    override fun onSwitchRoom(errCode: Int, errMsg: String?) {
        LogUtil.i("room_log--->Tencent", "onSwitchRoom($errCode: Int, $errMsg: String?)")
    }

    override fun onTryToReconnect() {
        LogUtil.i("room_log--->Tencent", "onTryToReconnect()")
    }

    /**
     * Audio availability is only logged. Speaking indicators depend on the volume callback below.
     */
    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        LogUtil.i("room_log--->Tencent", "onUserAudioAvailable($userId: String?, $available: Boolean)")
    }

    override fun onUserEnter(userId: String?) {
        LogUtil.i("room_log--->Tencent", "onUserEnter($userId: String?)")
    }

    override fun onUserExit(userId: String?, reason: Int) {
        LogUtil.i("room_log--->Tencent", "onUserExit($userId: String?, $reason: Int)")
    }

    override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
        LogUtil.i(
            "room_log--->Tencent",
            "onUserSubStreamAvailable($userId: String?, $available: Boolean)"
        )
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        LogUtil.i(
            "room_log--->Tencent",
            "onUserVideoAvailable($userId: String?, $available: Boolean)"
        )
    }

    /**
     * The callback turns the SDK's per-user volumes into RtcVolumeInfo entries for users who hold
     * a mic position. It emits one room event per callback at most.
     */
    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        // The room is read once, before the loop. When no room is current, nothing is published
        // even if volumes arrive.
        val room: RoomInfo? = AvRoomDataManager.get().currentRoomInfo
        // A null or empty volume list ends the callback without emitting anything.
        if (userVolumes != null && userVolumes.isNotEmpty()) {
            if (room != null) {
                val micPositionList = ArrayList<RtcVolumeInfo>()
                for (volumeInfo in userVolumes) {
                    // Each entry's userId is looked up as an account in the mic queue. Users with
                    // no queue entry are skipped.
                    val onMicPositionInfo =
                        AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(volumeInfo.userId)
                            ?: continue
                    // A queue entry without a chat room member is also skipped, so a seat holding
                    // no member produces no volume.
                    if (onMicPositionInfo.mChatRoomMember == null) continue
                    val rtcVolumeInfo = RtcVolumeInfo()
                    rtcVolumeInfo.roomMicInfo = onMicPositionInfo.mRoomMicInfo
                    rtcVolumeInfo.setOnMicType(onMicPositionInfo.onMicType)
                    // The SDK volume is copied unchanged, alongside the queue entry's mic info and
                    // on-mic type.
                    rtcVolumeInfo.volume = volumeInfo.volume
                    micPositionList.add(rtcVolumeInfo)
                }
                // The event is emitted only when at least one speaker matched. For example, three
                // volume entries with only one user on a mic give a list of one, carrying that
                // user's volume.
                if (micPositionList.isNotEmpty()) {
                    RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                        RoomEvent().setEvent(13)
                            .setMicPositionList(micPositionList)
                    )
                }
            }
        }
    }

    /**
     * Warnings are logged at warn level, while errors, room entry and room exit use error level.
     */
    override fun onWarning(warningCode: Int, warningMsg: String?, extrainfo: Bundle?) {
        LogUtil.w(
            "room_log--->Tencent",
            "onWarning($warningCode: Int, $warningMsg: String?, $extrainfo: Bundle?)"
        )
    }
}
