/*
 * Routes every real-time audio/video call in the app through one process-wide object to whichever
 * engine, Tencent or Agora, the stored RTC type selects. The type starts at RTCType.Default and
 * changes only through switchRTC or setRTCType, which make the engine in use leave its channel
 * before the type is swapped, and then initialise the newly chosen engine. Every interface method
 * asks factory() for the current engine on each call, so after a switch, later calls go to the new
 * engine without any other code changing. Most calls write a debug log line tagged with the engine
 * type and the current room's video channel.
 */
package com.pelridor.xchat_core.manager.rtc

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.bean.RtcJoinChannelBean
import com.pelridor.xchat_core.manager.rtc.engine.BaseRtcEngine
import com.pelridor.xchat_core.manager.rtc.engine.IBaseRtcEngine
import com.pelridor.xchat_core.manager.rtc.engine.agora.AgoraRtcEngine
import com.pelridor.xchat_core.manager.rtc.engine.tencent.TencentRtcEngine
import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo
import com.pelridor.xchat_core.room.view.RtcDisplayView
import com.pelridor.xchat_framework.util.config.BasicConfig
import io.agora.rtc.mediaio.IVideoSource
import java.lang.ref.WeakReference

/**
 * Singleton that implements IBaseRtcEngine itself, so callers hold this object and never a
 * concrete engine.
 */
class RtcEngineManager : IBaseRtcEngine {
    companion object {

        private const val TAG = "room_log--->RTCManage"

        // 音频上报间隔
        const val AUDIO_UPDATE_INTERVAL = 600

        //当前静音模式： 默认，没有静音，静音声音，静音视频，静音声音和视频
        const val MUTE_STATUS_DEFAULT = 0
        /**
         * Reported by getCurrMuteStatus when nothing is muted; MUTE_STATUS_DEFAULT is never
         * returned by that method.
         */
        const val MUTE_STATUS_NONE = -1
        const val MUTE_STATUS_MUTE_AUDIO = 1
        const val MUTE_STATUS_MUTE_VIDEO = 2
        const val MUTE_STATUS_MUTE_ALL = 3

        /**
         * Volatile so a thread that skips the lock in get() still sees a fully built instance.
         */
        @Volatile
        private var sEngineManager: RtcEngineManager? = null
        private val SYNC_OBJECT = Any()

        @JvmStatic
        fun get(): RtcEngineManager {
            // Double-checked locking: the first check avoids the lock once the instance exists,
            // and the second check inside the lock stops two racing threads from each creating
            // one.
            if (sEngineManager == null) {
                synchronized(SYNC_OBJECT) {
                    if (sEngineManager == null) {
                        sEngineManager = RtcEngineManager()
                    }
                }
            }
            return sEngineManager!!
        }
    }

    /**
     * The only state that decides which engine factory() returns; any value other than Tencent
     * falls through to Agora.
     */
    private var _rtcType: RTCType = RTCType.Default
    /**
     * Held weakly so this long-lived singleton does not keep the registering listener alive; if
     * that listener has been collected, the type change simply notifies nobody.
     */
    var onTestRTCChangeCallBack: WeakReference<(() -> Unit)>? = null

    fun getRTCType(): RTCType = _rtcType

    // Picks the engine implementation for the current RTC type
    private fun factory(): BaseRtcEngine {
        return if (_rtcType == RTCType.Tencent) {
            TencentRtcEngine.INSTANCE
        } else {
            AgoraRtcEngine.get()
        }
    }

    /**
     * Any type other than Log.INFO, including the default Log.DEBUG, is logged at debug level; the
     * channel reads null when there is no current room.
     */
    private fun printLog(msg: String, type: Int = Log.DEBUG) {
        val videoChannel = AvRoomDataManager.get().currentRoomInfo?.videoChannel
        when (type) {
            Log.INFO -> LogUtil.i(TAG, "Engine Type[$_rtcType:room->$videoChannel]: $msg")
            else -> LogUtil.d(TAG, "Engine Type[$_rtcType:room->$videoChannel]: $msg")
        }
    }

    /**
     * Unlike setRTCType, a no-op when the type is unchanged, so the current engine is neither left
     * nor re-initialised.
     */
    fun switchRTC(integer: Int?) {
        val targetRTCType = RTCType.getType(integer)
        if (_rtcType == targetRTCType) {
            LogUtil.i(TAG,"RTCType is not need change[${targetRTCType.value}]")
            return
        }
        // The leave is wrapped so a failure in the old engine is logged and the switch still goes
        // ahead.
        try {
            if (_rtcType == RTCType.Tencent) {
                TencentRtcEngine.INSTANCE.leaveChannel()
            } else {
                AgoraRtcEngine.get().leaveChannel()
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "switchRTC is error[${e}]")
        }
        setRTCType(targetRTCType)
    }

    /**
     * 设置当前使用rtc sdk类型
     */
    fun setRTCType(integer : Int?){
        setRTCType(RTCType.getType(integer))
    }

    /**
     * Order matters: the leave must run while _rtcType still points at the old engine, because
     * factory() reads it; after the assignment, factory() returns the new engine to initialise.
     * When the type is unchanged nothing is left, but initRtcEngine still runs again.
     */
    fun setRTCType(rtcType: RTCType) {
        if (_rtcType != rtcType) {
            try {
                factory().leaveChannel()
            } catch (e: Exception) {
                LogUtil.e(TAG, "setRTCType leaveChannel is error[${e}]")
            }
        }
        _rtcType = rtcType
        LogUtil.i(TAG, "set rtc Type to $rtcType")
        // Called after the new type is stored, so the callback already sees it through
        // getRTCType().
        onTestRTCChangeCallBack?.get()?.invoke()
        factory().initRtcEngine()
    }

    /**
     * Combines the audio and local-video flags into one code, for example audio muted with video
     * live gives MUTE_STATUS_MUTE_AUDIO (1), and both live gives MUTE_STATUS_NONE (-1).
     */
    fun getCurrMuteStatus(): Int {
        return if (isMute() && isLocalVideoMute()) {
            MUTE_STATUS_MUTE_ALL
        } else if (isMute() && !isLocalVideoMute()) {
            MUTE_STATUS_MUTE_AUDIO
        } else if (!isMute() && isLocalVideoMute()) {
            MUTE_STATUS_MUTE_VIDEO
        } else {
            MUTE_STATUS_NONE
        }
    }

    override fun addRtcDisplayView(
        context: Context?,
        uid: Int,
        isLocal: Boolean,
        channelName: String?,
        isAutoOpenVideo: Boolean?,
        retryGroup: ViewGroup?,
        isRealRTCUid: Boolean,
        params: ViewGroup.LayoutParams?
    ): RtcDisplayView {
        printLog("addRtcDisplayView")
        // The context argument is ignored and the application context is passed instead; missing
        // layout params default to -1 by -1, which is MATCH_PARENT in both directions.
        return factory().addRtcDisplayView(
            BasicConfig.appContext,
            uid,
            isLocal,
            channelName,
            isAutoOpenVideo,
            retryGroup,
            isRealRTCUid,
            params ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun adjustAudioMixingVolume(volume: Int) {
        printLog("adjustAudioMixingVolume")
        factory().adjustAudioMixingVolume(volume)
    }

    override fun adjustRecordingSignalVolume(volume: Int) {
        printLog("adjustRecordingSignalVolume")
        factory().adjustRecordingSignalVolume(volume)
    }

    override fun configEngine(type: Int, enable: Boolean) {
        printLog("configEngine")
        factory().configEngine(type, enable)
    }

    override fun configEngine(type: Int, audioQuality: Int, enable: Boolean) {
        printLog("configEngine")
        factory().configEngine(type, audioQuality, enable)
    }

    override fun configEngineGuest(openAV: Boolean) {
        printLog("configEngineGuest")
        factory().configEngineGuest(openAV)
    }


    override fun createVideoDisplayCanvas(uid: Int, rtcDisplayView: RtcDisplayView?): VideoDisplayCanvas {
        printLog("createVideoDisplayCanvas")
        // With no display view the engine is skipped, and a bare canvas carrying only the user id
        // as a string is returned.
        if (rtcDisplayView == null) {
            return VideoDisplayCanvas().apply {
                userId = uid.toString()
            }
        }
        return factory().createVideoDisplayCanvas(uid, rtcDisplayView)
    }

    override fun getAudioMixingCurrentPosition(): Long {
        printLog("getAudioMixingCurrentPosition")
        return factory().getAudioMixingCurrentPosition()
    }

    override fun getAudioMixingDuration(): Long {
        printLog("getAudioMixingDuration")
        return factory().getAudioMixingDuration()
    }

    override fun getUserPullUrl(selfId: String?): String {
        printLog("getUserPullUrl")
        return factory().getUserPullUrl(selfId)
    }

    override fun initRtcEngine() {
        printLog("initRtcEngine")
        factory().initRtcEngine()
    }

    override fun isAudienceRole(): Boolean {
        printLog("isAudienceRole")
        return factory().isAudienceRole()
    }

    override fun isBeMuted(): Boolean {
        printLog("isBeMuted")
        return factory().isBeMuted()
    }

    /**
     * Not logged, since getCurrMuteStatus and setMute call it repeatedly and would flood the log.
     */
    override fun isMute(): Boolean {
        return factory().isMute()
    }

    override fun isRemoteMute(): Boolean {
        printLog("isRemoteMute")
        return factory().isRemoteMute()
    }

    override fun joinChannel(bean: RtcJoinChannelBean): Boolean {
        printLog("joinChannel")
        return factory().joinChannel(bean)
    }

    override fun leaveChannel() {
        printLog("leaveChannel")
        factory().leaveChannel()
    }

    override fun linkRoom(pkReadyInfo: PkReadyInfo, token: String?): Boolean {
        printLog("linkRoom")
        return factory().linkRoom(pkReadyInfo, token)
    }

    override fun muteAllRemoteAudioAndVideoStreams(mute: Boolean): Int {
        printLog("muteAllRemoteAudioAndVideoStreams")
        return factory().muteAllRemoteAudioAndVideoStreams(mute)
    }

    override fun muteAllRemoteAudioStreams(mute: Boolean): Int {
        printLog("muteAllRemoteAudioStreams")
        return factory().muteAllRemoteAudioStreams(mute)
    }

    override fun muteAllRemoteVideoStreams(mute: Boolean): Int {
        printLog("muteAllRemoteVideoStreams")
        return factory().muteAllRemoteVideoStreams(mute)
    }

    override fun muteLocalVideoStream(mute: Boolean): Int {
        printLog("muteLocalVideoStream")
        return factory().muteLocalVideoStream(mute)
    }

    override fun muteRemoteAudioStream(uid: Int, mute: Boolean): Int {
        printLog("muteRemoteAudioStream")
        return factory().muteRemoteAudioStream(uid, mute)
    }

    override fun pauseAudioMixing() {
        printLog("pauseAudioMixing")
        factory().pauseAudioMixing()
    }

    override fun resumeAudioMixing() {
        printLog("resumeAudioMixing")
        factory().resumeAudioMixing()
    }

    override fun sendVideoFrame(
        width: Int,
        height: Int,
        textureId: Int,
        transform: FloatArray?,
        time: Long,
        remoteTrackId: String?
    ) {
        printLog("sendVideoFrame")
        factory().sendVideoFrame(width, height, textureId, transform, time, remoteTrackId)
    }

    override fun setBeMuted(mute: Boolean) {
        // Mute-related changes are logged at info level so they stand out from the routine debug
        // lines.
        printLog("setBeMuted", Log.INFO)
        factory().setBeMuted(mute)
    }

    override fun setBeMutedByRemoter(uid: Int, mute: Boolean): Int {
        printLog("setBeMutedByRemoter", Log.INFO)
        return factory().setBeMutedByRemoter(uid, mute)
    }

    override fun setMute(microphone: Int, mute: Boolean): Int {
        // The old value is read from the engine before the change is forwarded, so the log shows
        // both the previous and the requested state.
        printLog("setMute type=$microphone new=$mute; old=${isMute()}", Log.INFO)
        return factory().setMute(microphone, mute)
    }

    override fun setOnLoginCompletionListener(listener: OnLoginCompletionListener?) {
        printLog("setOnLoginCompletionListener")
        factory().setOnLoginCompletionListener(listener)
    }

    override fun setRemoteMute(mute: Boolean) {
        // As with setMute, isRemoteMute is called before the change, so this also writes its own
        // debug line ahead of the info line.
        printLog("setRemoteMute new=$mute old=${isRemoteMute()}", Log.INFO)
        factory().setRemoteMute(mute)
    }

    /**
     * The role is written into the info-level log line, so role changes can be traced per engine
     * and channel.
     */
    override fun setRole(options: Int, role: Role) {
        printLog("setRole $role", Log.INFO)
        factory().setRole(options, role)
    }

    override fun setVideoSource(videoSource: IVideoSource?): Int {
        printLog("setVideoSource")
        return factory().setVideoSource(videoSource)
    }

    override fun setupLocalVideo(canvas: VideoDisplayCanvas?) {
        printLog("setupLocalVideo")
        factory().setupLocalVideo(canvas)
    }

    override fun setupRemoteVideo(canvas: VideoDisplayCanvas?) {
        printLog("setupRemoteVideo")
        factory().setupRemoteVideo(canvas)
    }

    override fun startAudioMixing(file: String?): Int {
        printLog("startAudioMixing")
        return factory().startAudioMixing(file)
    }

    override fun startPreview(open: Boolean) {
        printLog("startPreview")
        factory().startPreview(open)
    }

    override fun stopAudioMixing() {
        printLog("stopAudioMixing")
        factory().stopAudioMixing()
    }

    override fun stopPlayingStream(selfId: String?) {
        printLog("stopPlayingStream")
        factory().stopPlayingStream(selfId)
    }

    override fun switchCamera() {
        printLog("switchCamera")
        factory().switchCamera()
    }

    override fun switchCameraFacing() {
        printLog("switchCameraFacing")
        factory().switchCameraFacing()
    }

    override fun switchToFontCamera() {
        printLog("switchToFontCamera")
        factory().switchToFontCamera()
    }

    /**
     * The result comes straight from the current engine; if the type was switched after linkRoom,
     * this goes to the new engine, not the one that made the link.
     */
    override fun unlinkRoom(channelName: String?, pkToken: String?): Boolean {
        printLog("unlinkRoom")
        return factory().unlinkRoom(channelName, pkToken)
    }

    override fun updateTranscodingUsers() {
        printLog("updateTranscodingUsers")
        factory().updateTranscodingUsers()
    }
}
