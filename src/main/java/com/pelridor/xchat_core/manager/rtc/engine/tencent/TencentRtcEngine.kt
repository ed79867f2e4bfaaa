/*
 * Implements the RTC engine on Tencent TRTC, driving the shared TRTCCloud instance and mirroring
 * its state into the flags kept by BaseRtcEngine. A session starts with joinChannel, which enters
 * the room as anchor or audience and mutes non-owners. After that, setRole and setMute switch the
 * role and open or close the microphone, and leaveChannel exits and resets the flags. Background
 * music runs as one track under a fixed sound id, and player callbacks track its file path so the
 * duration can be queried. Many video, CDN and cross-room methods are empty or return fixed
 * values.
 */
package com.pelridor.xchat_core.manager.rtc.engine.tencent

import android.content.Context
import android.os.Handler
import android.view.ViewGroup

import com.qualerix.library_utils.log.LogUtil
import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.rtc.Role
import com.pelridor.xchat_core.manager.rtc.VideoDisplayCanvas
import com.pelridor.xchat_core.manager.rtc.bean.RtcJoinChannelBean
import com.pelridor.xchat_core.manager.rtc.engine.BaseRtcEngine
import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo
import com.pelridor.xchat_core.room.view.RtcDisplayView
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig

import io.agora.rtc.mediaio.IVideoSource

import kotlin.LazyThreadSafetyMode

/**
 * 腾讯 Rtc 引擎
 *
 */
class TencentRtcEngine : BaseRtcEngine() {
    /**
     * Created without synchronization, so the first access must not race between threads; both
     * joinChannel and mCloud register this listener.
     */
    private val engineListener by lazy(LazyThreadSafetyMode.NONE) {
        TencentRtcEngineListener(this)
    }

    internal val rtcEngineHandler: Handler by lazy { TencentRtcEngineHandler(this) }

    /**
     * Built on first use: it registers the listener and applies the network QoS settings.
     * joinChannel gets the shared instance directly, so these settings take effect only once some
     * other method first reads mCloud.
     */
    private val mCloud: TRTCCloud by lazy(LazyThreadSafetyMode.NONE) {
        TRTCCloud.sharedInstance(BasicConfig.INSTANCE.appContext).apply {
            setListener(engineListener)

            val qosParam: TRTCCloudDef.TRTCNetworkQosParam = TRTCCloudDef.TRTCNetworkQosParam()
            qosParam.preference = 1
            qosParam.controlMode = 1
            setNetworkQosParam(qosParam)
        }
    }

    private var audioMixingFilePath: String? = null

    /**
     * Runs after BaseRtcEngine's initializer; getLogFilePath reads only storage utilities and a
     * constant, so it can be called during construction.
     */
    init {
        TRTCCloud.setLogLevel(3)
        TRTCCloud.setConsoleEnabled(false)
        TRTCCloud.setLogDirPath(getLogFilePath())
    }

    override fun initRtcEngine() {

    }

    override fun configEngineGuest(enable: Boolean) {
    }

    override fun configEngine(type: Int, enable: Boolean) {
        // Forwards with mode 4 to the overload below, which does nothing.
        configEngine(type, 4, enable)
    }

    override fun configEngine(type: Int, mode: Int, enable: Boolean) {

    }

    override fun updateTranscodingUsers() {
    }

    override fun linkRoom(pkReadyInfo: PkReadyInfo, roomId: String?): Boolean {
        return false
    }

    override fun unlinkRoom(yourRoomId: String?, otherRoomId: String?): Boolean {
        return false
    }

    /**
     * Ignores nick; every user gets the room's single pull URL from AvRoomDataManager.
     */
    override fun getUserPullUrl(nick: String?): String {
        return AvRoomDataManager.get().pullRtmpUrl
    }

    override fun addRtcDisplayView(context: Context?, position: Int, isLocal: Boolean, userId: String?, isVideo: Boolean?,
                                   container: ViewGroup?, removeOld: Boolean, layoutParams: ViewGroup.LayoutParams?): RtcDisplayView {
        // Only records the uid and creates a TXCloudVideoView; position, container, layoutParams
        // and removeOld are unused, and the view is not added to any container.
        val view = RtcDisplayView()
        view.uid = userId
        view.txCloudVideoView = TXCloudVideoView(context)
        return view
    }

    override fun joinChannel(bean: RtcJoinChannelBean): Boolean {
        // A null or empty key is rejected with false before any SDK call.
        if (bean.key.isNullOrEmpty()) return false
        val rtcInstance = TRTCCloud.sharedInstance(BasicConfig.INSTANCE.appContext).apply {
            val trtcParams = createTRTCParams(bean)
            setListener(engineListener)

            enterRoom(trtcParams, 3)
            startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)

            // Asks TRTC for volume callbacks every 500 ms, delivered to engineListener.
            enableAudioVolumeEvaluation(500)
        }
        // Calls super so only the stored flags reset to unmuted; the overrides would start or stop
        // SDK audio.
        super.setMute(-1, false)
        super.setRemoteMute(false)
        // Non-owners join with local audio muted, even though isMute has just been reset to false.
        if (!AvRoomDataManager.get().isRoomOwner)
            rtcInstance.muteLocalAudio(true)
        LogUtil.i(TAG, "joinChannel ---> joinChannel channelId: ${bean.roomId}, uid: ${bean.uid}, sdk-version: ${TRTCCloud.getSDKVersion()}")
        return true
    }

    /**
     * roomId must parse as an Int: "12345" becomes 12345, while null, non-numeric or out-of-range
     * text such as "3000000000" becomes 0. The role follows AvRoomDataManager's owner flag, not
     * bean.isRoomOwner.
     */
    private fun createTRTCParams(bean: RtcJoinChannelBean): TRTCCloudDef.TRTCParams {
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = 0 // TRTC SDKAppID placeholder
        params.userId = bean.uid.toString()
        params.roomId = bean.roomId?.toIntOrNull() ?: 0
        params.userSig = bean.key
        params.role = if (AvRoomDataManager.get().isRoomOwner) TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience
        return params
    }

    override fun leaveChannel() {
        // Stops views, capture and preview before exitRoom, then drops everything queued on
        // rtcEngineHandler so no delayed message acts after leaving.
        mCloud.stopAllRemoteView()
        mCloud.stopLocalAudio()
        mCloud.stopLocalPreview()
        mCloud.exitRoom()
        rtcEngineHandler.removeCallbacksAndMessages(null)
        // Restores the defaults: audience, unmuted, no recording. The super setters change only
        // the flags, because the room has already been exited.
        setAudienceRole(true)
        super.setMute(-1, false)
        needRecord = false
        super.setRemoteMute(false)
    }

    /**
     * Applies the setting to the SDK first, then records the flag for isRemoteMute.
     */
    override fun setRemoteMute(mute: Boolean) {
        mCloud.muteAllRemoteAudio(mute)
        super.setRemoteMute(mute)
    }

    /**
     * Behaves exactly like setMute and records the state through super.setMute, so it changes
     * isMute, not isBeMuted; it returns 0.
     */
    override fun setBeMutedByRemoter(type: Int, mute: Boolean): Int {
        super.setMute(type, mute)
        LogUtil.i(TAG, "setMute --> type : $type ; mute : $mute")
        when(type){
            1 -> {
                mCloud.muteLocalAudio(mute)
            }
            else -> {
                if (mute) {
                    mCloud.muteLocalAudio(true)
                    mCloud.stopLocalAudio()
                } else {
                    mCloud.muteLocalAudio(false)
                    mCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
                }
            }
        }
        return 0
    }

    override fun setMute(type: Int, mute: Boolean): Int {
        super.setMute(type, mute)
        LogUtil.i(TAG, "setMute --> type : $type ; mute : $mute")
        // Type 1 only mutes the published audio and keeps capture running. Any other type also
        // stops capture when muting and restarts it at speech quality when unmuting.
        when(type){
            1 -> {
                mCloud.muteLocalAudio(mute)
            }
            else -> {
                if (mute) {
                    mCloud.muteLocalAudio(true)
                    mCloud.stopLocalAudio()
                } else {
                    mCloud.muteLocalAudio(false)
                    mCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
                }
            }
        }
        return 0
    }

    override fun setupRemoteVideo(canvas: VideoDisplayCanvas?) {
    }

    override fun setupLocalVideo(canvas: VideoDisplayCanvas?) {
    }

    override fun createVideoDisplayCanvas(otherUid: Int, displayView: RtcDisplayView?): VideoDisplayCanvas {
        return VideoDisplayCanvas().apply { userId = otherUid.toString() }
    }

    /**
     * Becoming broadcaster needs both a live IM room connection and AvRoomDataManager's
     * isOwnerOnMic; otherwise the user is made audience and muted.
     */
    override fun setRole(type: Int, role: Role) {//房间观众身份
        LogUtil.i(TAG, "setRole --> type : $type ; role :$role")
        if (role == Role.Broadcaster) {
            if (IMNetEaseManager.get().isImRoomConnection&&AvRoomDataManager.get().isOwnerOnMic) {
                setAudienceRole(false)
                // Both branches switch to broadcaster and then reapply the current isMute value,
                // so a muted user stays muted after the switch.
                if(isMute){
                    mCloud.switchRole(Role.Broadcaster.tencent)
                    setMute(type, true)
                }else{
                    mCloud.switchRole(Role.Broadcaster.tencent)
                    setMute(type, false)
                }
                return
            }
        }
        setAudienceRole(true)
        mCloud.switchRole(Role.Audience.tencent)
        setMute(type, true)
    }

    override fun setVideoSource(videoSource: IVideoSource?): Int {
        return -1
    }

    override fun muteLocalVideoStream(mute: Boolean): Int {
        return 0
    }

    override fun muteAllRemoteAudioStreams(mute: Boolean): Int {
        mCloud.muteAllRemoteAudio(mute)
        super.setRemoteMute(mute)
        return 0
    }

    override fun muteAllRemoteVideoStreams(mute: Boolean): Int {
        return 0
    }

    override fun muteRemoteAudioStream(uid: Int, mute: Boolean): Int {
        val authCore = CoreManager.getCore<IAuthCore>(IAuthCore::class.java)
        // Acts only when uid differs from the logged-in user's uid. For the own uid, or when IAuthCore
        // is absent, nothing happens and 0 is still returned.
        if (authCore != null && uid.toLong() != authCore.currentUid) {
            mCloud.muteRemoteAudio(uid.toString(), mute)
        }
        return 0
    }

    override fun muteAllRemoteAudioAndVideoStreams(mute: Boolean): Int {
        return 0
    }

    override fun startPreview(enable: Boolean) {
    }

    override fun switchCameraFacing() {
    }

    override fun switchCamera() {
        // Passes true when the back camera is active, so the call toggles: back goes to front and
        // front goes to back. With no device manager, nothing is called.
        mCloud.deviceManager?.switchCamera(mCloud.deviceManager?.isFrontCamera == false)
    }

    override fun startAudioMixing(path: String?): Int {
        // Returns -1 for a null or empty path; otherwise it starts the track and returns 0 without
        // waiting for playback to begin.
        if (path.isNullOrEmpty()) return -1
        val param = TXAudioEffectManager.AudioMusicParam(CURRENT_SOUND_ID, path).apply {
            // With publish set, remote users hear the music too; with loopCount 0, the file plays
            // once.
            publish = true
            loopCount = 0
        }
        mCloud.audioEffectManager.startPlayMusic(param)
        // The observer keeps audioMixingFilePath in step with playback: onStart sets it and
        // onComplete clears it.
        mCloud.audioEffectManager.setMusicObserver(CURRENT_SOUND_ID, object : TXAudioEffectManager.TXMusicPlayObserver {
            override fun onComplete(soundId: Int, errCode: Int) {
                LogUtil.d(TAG, "onComplete($soundId: Int, errCode: Int)")
                audioMixingFilePath = null
            }

            override fun onPlayProgress(soundId: Int, curPtsMS: Long, durationMS: Long) {
                LogUtil.d(TAG, "onPlayProgress($soundId: Int, $curPtsMS: Long, $durationMS: Long)")
            }

            override fun onStart(soundId: Int, errCode: Int) {
                LogUtil.d(TAG, "onStart($soundId: Int, $errCode: Int)")
                audioMixingFilePath = path
            }
        })
        return 0
    }

    override fun pauseAudioMixing() {
        // Every music call uses CURRENT_SOUND_ID, so it acts on the track started by
        // startAudioMixing.
        mCloud.audioEffectManager.pausePlayMusic(CURRENT_SOUND_ID)
    }

    override fun stopAudioMixing() {
        mCloud.audioEffectManager.stopPlayMusic(CURRENT_SOUND_ID)
    }

    override fun switchToFontCamera() {
        mCloud.deviceManager?.switchCamera(true)
    }

    override fun resumeAudioMixing() {
         mCloud.audioEffectManager.resumePlayMusic(CURRENT_SOUND_ID)
    }

    override fun adjustRecordingSignalVolume(volume: Int) {
        mCloud.audioEffectManager.setVoiceCaptureVolume(volume)
    }

    override fun adjustAudioMixingVolume(volume: Int) {
        mCloud.audioEffectManager.setAllMusicVolume(volume)
    }

    override fun getAudioMixingDuration(): Long {
        // Returns 0 when no track has started or the last one has completed, because the path is
        // held only between onStart and onComplete.
        audioMixingFilePath?.let {
            if (it.isNotEmpty()) {
                return mCloud.audioEffectManager.getMusicDurationInMS(it)
            }
        }
        return 0
    }

    override fun getAudioMixingCurrentPosition(): Long {
        return mCloud.audioEffectManager.getMusicCurrentPosInMS(CURRENT_SOUND_ID)
    }

    override fun sendVideoFrame(width: Int, height: Int, stride: Int, data: FloatArray?, pts: Long, process: String?) {}


    /**
     * Appends LOG_FILE_NAME to the log storage directory, so "/logs" gives
     * "/logs/tencent_rtc_log"; init passes the result to TRTCCloud.setLogDirPath.
     */
    override fun getLogFilePath(): String {
        val dir = StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG)
        return dir + "/" + LOG_FILE_NAME
    }

    companion object {
        const val TAG = "room_log--->Tencent"
        const val MSG_JOIN_ROOM = 0

        private const val CURRENT_SOUND_ID = 152
        const val LOG_FILE_NAME = "tencent_rtc_log"

        /**
         * Uses Kotlin's default synchronized lazy, so concurrent first accesses build only one
         * engine.
         */
        val INSTANCE: TencentRtcEngine by lazy { TencentRtcEngine() }
    }
}
