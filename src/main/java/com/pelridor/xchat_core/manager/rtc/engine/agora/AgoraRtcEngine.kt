/*
 * Wraps the Agora RtcEngine as a process-wide singleton that joins and leaves channels, switches
 * between broadcaster and audience, mutes audio and video, mixes audio, pushes a transcoded stream
 * to a CDN URL and relays media to another room. SDK callbacks arrive in EngineEventHandler, which
 * turns most of them into Messages for RtcEngineHandler. RtcEngineHandler handles them on its own
 * Looper and publishes RoomEvents through RxJavaSubjectProvider. Both inner classes hold the
 * engine only through a WeakReference. configEngine creates the engine through initRtcEngine, so
 * it must run before joinChannel; every other call returns early or gives -1 while no engine
 * exists.
 */
package com.pelridor.xchat_core.manager.rtc.engine.agora

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.TextureView
import android.view.ViewGroup

import com.qualerix.library_utils.log.LogUtil
import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ThirdKeyManager
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ixneto.render.FURenderer
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.CameraRenderManager
import com.pelridor.xchat_core.manager.rtc.Role
import com.pelridor.xchat_core.manager.rtc.RtcEncoderConfigurationFactory
import com.pelridor.xchat_core.manager.rtc.UserInfo
import com.pelridor.xchat_core.manager.rtc.VideoDisplayCanvas
import com.pelridor.xchat_core.manager.rtc.bean.RtcJoinChannelBean
import com.pelridor.xchat_core.manager.rtc.engine.BaseRtcEngine
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo
import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo
import com.pelridor.xchat_core.room.view.RtcDisplayView
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.ThreadUtil

import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import io.agora.rtc.live.LiveTranscoding
import io.agora.rtc.mediaio.AgoraDefaultRender
import io.agora.rtc.mediaio.AgoraDefaultSource
import io.agora.rtc.mediaio.IVideoSource
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.models.ClientRoleOptions
import io.agora.rtc.models.ContentInspectConfig
import io.agora.rtc.video.CameraCapturerConfiguration
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import io.agora.rtc.video.VideoCanvas

import java.lang.ref.WeakReference

/**
 * <p> 声网</p>
 */
class AgoraRtcEngine private constructor() : BaseRtcEngine() {
    /**
     * Single SDK engine for the process, created in initRtcEngine. Every public method checks it
     * for null first, so calls made before configEngine do nothing or return -1.
     */
    private var mRtcEngine: RtcEngine? = null
    /**
     * Stream layout pushed with setLiveTranscoding. It stays null until configEngine or
     * configEngineGuest sets up a video room, and updateTranscodingUsers does nothing while it is
     * null.
     */
    private var mLiveTranscoding: LiveTranscoding? = null
    /**
     * Cached by getRoleOptions so that every audience setClientRole call uses the same low-latency
     * options object.
     */
    private var roleOptions: ClientRoleOptions? = null

    /**
     * Created once and kept, so an engine created again reports into the same callback object.
     */
    private var engineEventHandler: EngineEventHandler? = null

    /**
     * Together with lastRole, the arguments of the last setRole call. A repeat call with the same
     * pair returns at once, and leaveChannel resets both so the first setRole in the next room
     * always runs.
     */
    private var lastType = -1
    private var lastRole: Role? = null
    /**
     * Built with the no-argument Handler constructor, so messages run on the Looper of the thread
     * that first calls get(). Callback work therefore moves off the SDK's calling thread and onto
     * that one.
     */
    private val handler: Handler = RtcEngineHandler(this)

    init {
        // Starts as an empty list so the volume branch of RtcEngineHandler can clear it and add to
        // it without a null case.
        speakQueueMembersPosition = ArrayList(0)
    }

    /**
     * Creates the options lazily with the audience latency level set to low latency, and returns
     * the same instance afterwards.
     */
    fun getRoleOptions(): ClientRoleOptions {
        if (roleOptions == null) {
            roleOptions = ClientRoleOptions()
            roleOptions!!.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY
        }
        return roleOptions!!
    }

    override fun initRtcEngine() {
        val key = ThirdKeyManager.getAgoraKey()

        if (mRtcEngine == null)
            try {
                // Passing the same handler into every RtcEngineConfig keeps one callback path, and
                // therefore one RtcEngineHandler, whatever the number of engines created.
                if (engineEventHandler == null) {
                    this.engineEventHandler = EngineEventHandler(this)
                }
                val config = RtcEngineConfig()
                config.mContext = BasicConfig.INSTANCE.appContext
                config.mAppId = key
                config.mEventHandler = engineEventHandler
                val logConfig = RtcEngineConfig.LogConfig()
                logConfig.filePath = getLogFilePath()
                // Log size is 4 * 1024 = 4096, in the unit that RtcEngineConfig.LogConfig uses.
                // The log path comes from getLogFilePath, which uses the same name as
                // LOG_FILE_NAME.
                logConfig.fileSize = 4 * 1024
                config.mLogConfig = logConfig
                mRtcEngine = RtcEngine.create(config)
                val engine = mRtcEngine!!
                // Volume reports every 600 ms with a smoothing factor of 3, without voice activity
                // detection. Each report reaches onAudioVolumeIndication and then the
                // MSG_AUDIO_VOLUME_INDICATION branch of RtcEngineHandler.
                engine.enableAudioVolumeIndication(600, 3, false)
                // The live-broadcasting profile is what makes the later setClientRole calls
                // between broadcaster and audience meaningful.
                engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                engine.setDefaultAudioRoutetoSpeakerphone(true)
                engine.setParameters("{\"che.video.encoder_retry_bits\":0}")
                engine.enableVideo()
                // The face renderer setup runs on a background thread, so initRtcEngine returns
                // without waiting for it.
                ThreadUtil.runInThread { FURenderer.getInstance().setup(BasicConfig.INSTANCE.appContext) }
            } catch (e: Exception) {
                // Any exception from creating or configuring the engine is only logged. mRtcEngine
                // may stay null, or it may hold an engine that is only partly configured, and
                // later calls then take their null-engine paths.
                LogUtil.e("setRole", "need to check rtc sdk init fatal error = " + e.message)
            }
    }

    /**
     * Builds the log path from the log storage directory, for example <logDir>/agora-rtc.log.
     */
    override fun getLogFilePath(): String {
        return StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG) + "/" + AgoraRtcLogFileName + ".log"
    }

    /**
     * Builds a canvas that carries the uid as a string. The Agora VideoCanvas is attached only
     * when the view already owns a TextureView, and it uses hidden render mode, which fills the
     * view and crops any overflow. When the canvas has no VideoCanvas, setupLocalVideo and
     * setupRemoteVideo skip it.
     */
    override fun createVideoDisplayCanvas(uid: Int, view: RtcDisplayView?): VideoDisplayCanvas {
        val videoDisplayCanvas = VideoDisplayCanvas()
        videoDisplayCanvas.setUserId(uid.toString())
        if (view != null && view.renderTextureView != null) {
            videoDisplayCanvas.agoraVideoCanvas = VideoCanvas(
                view.renderTextureView,
                Constants.RENDER_MODE_HIDDEN,
                uid
            )
        }
        return videoDisplayCanvas
    }

    /**
     * Gives every display view a fresh TextureView when a context is supplied. Without a context,
     * the returned view has no texture, and createVideoDisplayCanvas then produces a canvas that
     * cannot be rendered.
     */
    override fun addRtcDisplayView(
        context: Context?, id: Int, isOwner: Boolean, tag: String?, isLocal: Boolean?,
        parentView: ViewGroup?, addView: Boolean, layoutParams: ViewGroup.LayoutParams?
    ): RtcDisplayView {
        val displayView = RtcDisplayView()
        displayView.uid = tag
        if (context != null) {
            val textureView = TextureView(context)
            // An id of 0 means "keep the generated id".
            if (id != 0)
                textureView.id = id
            displayView.renderTextureView = textureView
            // The view is attached only when a parent is given. Callers that pass null must add
            // renderTextureView themselves.
            parentView?.addView(textureView, layoutParams)
        }
        return displayView
    }

    /**
     * Binds the canvas's Agora VideoCanvas as the local preview target. It does nothing when the
     * engine, the canvas or its VideoCanvas is missing.
     */
    override fun setupLocalVideo(canvas: VideoDisplayCanvas?) {
        val engine = mRtcEngine
        val pass = engine != null && canvas != null && canvas.agoraVideoCanvas != null
        LogUtil.i(TAG, "setupLocalVideo: $pass")
        if (!pass) return
        engine!!.setupLocalVideo(canvas!!.agoraVideoCanvas)
    }

    override fun setupRemoteVideo(canvas: VideoDisplayCanvas?) {
        val engine = mRtcEngine
        val pass = engine != null && canvas != null
        LogUtil.i(TAG, "setupRemoteVideo: $pass")
        // A canvas without a VideoCanvas, from a display view that had no TextureView, is skipped
        // after logging.
        if (!pass || canvas!!.agoraVideoCanvas == null) return
        engine!!.setupRemoteVideo(canvas.agoraVideoCanvas)
        LogUtil.i(TAG, "setupRemoteVideo: setVideoPath" + canvas.agoraVideoCanvas!!.uid)
    }

    /**
     * true starts the local camera preview and false stops it. There is no effect before the
     * engine exists.
     */
    override fun startPreview(bStartPreview: Boolean) {
        LogUtil.i(TAG, "startPreview: $bStartPreview")
        val rtcEngine = mRtcEngine ?: return
        if (bStartPreview) {
            rtcEngine.startPreview()
        } else {
            rtcEngine.stopPreview()
        }
    }

    /**
     * Receives SDK callbacks and forwards join, volume, first-frame, mute and role events to the
     * engine's handler as Messages. Connection loss, audio mixing end and poor last-mile quality
     * are instead published straight to the chat-room event stream.
     */
    class EngineEventHandler(rtcEngineManager: AgoraRtcEngine) : IRtcEngineEventHandler() {

        /**
         * A weak reference lets the singleton engine be collected without this SDK-held callback
         * keeping it alive. Every callback checks it for null first.
         */
        private val mReference: WeakReference<AgoraRtcEngine> = WeakReference(rtcEngineManager)

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            LogUtil.i(TAG, "onJoinChannelSuccess ---> channel = $channel ---> uid = $uid ---> elapsed = $elapsed")
            val finalRef = mReference.get()
            val handler1 = finalRef?.handler
            // Cancels the 15-second timeout that joinChannel queued through checkJoinResult, so
            // the join-failure event 151 is not published after a successful join.
            handler1?.removeMessages(MSG_JOIN_ROOM_FAIL)
            val ref = mReference.get()

            val handler = ref?.handler
            // MSG_JOIN_ROOM starts the post-join work in RtcEngineHandler: the CDN URL for owners,
            // the IM room join and optional recording.
            handler?.sendEmptyMessage(MSG_JOIN_ROOM)
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            // Publishes room event 39 directly from the callback thread, without going through the
            // handler.
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(39))
        }

        /**
         * Forwards the raw speaker array to the handler. There it is matched against mic-queue
         * members and sent out as event 13 with per-seat volumes.
         */
        override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            val ref = mReference.get()

            if (ref != null) {
                val handler = ref.handler
                val msg = handler.obtainMessage()
                msg.what = MSG_AUDIO_VOLUME_INDICATION
                msg.obj = speakers
                ref.handler.sendMessage(msg)
            }
        }

        /**
         * Only logged. Joining users produce no event from this handler.
         */
        override fun onUserJoined(uid: Int, elapsed: Int) {
            LogUtil.i(TAG, "do onUserJoined -- uid : $uid ; elapsed : $elapsed")
        }

        override fun onAudioMixingFinished() {
            super.onAudioMixingFinished()
            // Publishes room event 40 when the mixed audio file finishes playing.
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(40))
        }

        //第一次收到远端视频事件
        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            // Only logged. First-frame events for remote video are sent from
            // onFirstRemoteVideoDecoded instead.
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
            LogUtil.i(TAG, "onFirstRemoteVideoFrame --uid:$uid")
        }

        /**
         * Sends MSG_ON_FIRST_FRAME with KEY_FRAME_TYPE 2 and KEY_RENDER_RESOURCE 2. Across the
         * four first-frame callbacks, frame type 2 marks video and 1 marks audio, while render
         * resource 1 marks the local user and 2 a remote user. The uid is carried as a Long.
         */
        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
            LogUtil.i(TAG, "onFirstRemoteVideoDecoded --uid:$uid")
            val ref = mReference.get()
            if (ref != null && ref.handler != null) {
                val handler = ref.handler
                val msg = handler.obtainMessage()
                msg.what = MSG_ON_FIRST_FRAME
                val bundle = Bundle()
                bundle.putInt("KEY_FRAME_TYPE", 2)
                bundle.putInt("KEY_RENDER_RESOURCE", 2)
                bundle.putLong("KEY_UID", uid.toLong())
                msg.setData(bundle)
                ref.handler.sendMessage(msg)
            }
        }

        /**
         * Local video first frame: frame type 2 and render resource 1. The uid is the logged-in
         * user's currentUid from IAuthCore, because the SDK passes no uid for local frames.
         */
        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            super.onFirstLocalVideoFrame(width, height, elapsed)
            LogUtil.i(TAG, "onFirstLocalVideoFrame")
            val ref = mReference.get()
            if (ref != null && ref.handler != null) {
                val handler = ref.handler
                val msg = handler.obtainMessage()
                msg.what = MSG_ON_FIRST_FRAME
                val bundle = Bundle()
                bundle.putInt("KEY_FRAME_TYPE", 2)
                bundle.putInt("KEY_RENDER_RESOURCE", 1)
                bundle.putLong("KEY_UID", CoreManager.getCore(IAuthCore::class.java).currentUid)
                msg.data = bundle
                ref.handler.sendMessage(msg)
            }
        }
        //        第一次收到远端音频事件
        override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {
            // Remote audio first frame: frame type 1 and render resource 2, with the remote uid
            // widened to Long.
            super.onFirstRemoteAudioFrame(uid, elapsed)
            LogUtil.i(TAG, "onFirstRemoteAudioFrame --uid:$uid")
            val ref = mReference.get()
            if (ref != null && ref.handler != null) {
                val handler = ref.handler
                val msg = handler.obtainMessage()
                msg.what = MSG_ON_FIRST_FRAME
                val bundle = Bundle()
                bundle.putInt("KEY_FRAME_TYPE", 1)
                bundle.putInt("KEY_RENDER_RESOURCE", 2)
                bundle.putLong("KEY_UID", uid.toLong())
                msg.data = bundle
                ref.handler.sendMessage(msg)
            }
        }

        //        第一次收到本地音频事件
        override fun onFirstLocalAudioFrame(elapsed: Int) {
            // Local audio first frame: frame type 1 and render resource 1, with currentUid
            // standing in for the missing uid.
            super.onFirstLocalAudioFrame(elapsed)
            LogUtil.i(TAG, "onFirstLocalAudioFrame")
            val ref = mReference.get()
            if (ref != null && ref.handler != null) {
                val handler = ref.handler
                val msg = handler.obtainMessage()
                msg.what = MSG_ON_FIRST_FRAME
                val bundle = Bundle()
                bundle.putInt("KEY_FRAME_TYPE", 1)
                bundle.putInt("KEY_RENDER_RESOURCE", 1)
                bundle.putLong("KEY_UID", CoreManager.getCore(IAuthCore::class.java).currentUid)
                msg.data = bundle
                ref.handler.sendMessage(msg)
            }
        }

        override fun onLastmileQuality(quality: Int) {
            super.onLastmileQuality(quality)
            // 质量不好的时候 quality越大越差
            if (quality >= Constants.QUALITY_POOR) {
                // Event 38 is published for QUALITY_POOR and for every larger, worse quality
                // value. Better qualities publish nothing.
                RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(38))
            }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            super.onUserMuteAudio(uid, muted)
            val ref = mReference.get()
            // Only mute transitions are forwarded. Unmute callbacks produce no message.
            if (ref != null && muted) {
                val handler = ref.handler
                val msg = handler.obtainMessage()
                msg.what = MSG_USER_MUTE_AUDIO
                msg.obj = uid
                ref.handler.sendMessage(msg)
            }
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            super.onClientRoleChanged(oldRole, newRole)
            LogUtil.i(TAG, "onClientRoleChanged")
            val ref = mReference.get()
            if (ref != null) {
                val handler = ref.handler
                val msg = handler.obtainMessage()
                msg.what = MSG_ROLE_CHANGED
                // The new SDK role travels in arg1. RtcEngineHandler acts only when it equals 1,
                // the broadcaster value, by re-applying the CDN publish URL.
                msg.arg1 = newRole
                ref.handler.sendMessage(msg)
            }
        }

        /**
         * declare the state  and  error code
         * @param url
         * @param state
         * @param errCode
         */
        override fun onRtmpStreamingStateChanged(url: String, state: Int, errCode: Int) {
            // Only logged. Streaming state does not feed back into the publish logic.
            super.onRtmpStreamingStateChanged(url, state, errCode)
            LogUtil.i(
                TAG,
                "onRtmpStreamingStateChanged >> url : " + url + " ; state : " + state + " ; errCode : " + errCode
            )
        }

        /**
         * Relay events and relay state changes from linkRoom are only logged.
         */
        override fun onChannelMediaRelayEvent(code: Int) {
            LogUtil.i(TAG, "do onChannelMediaRelayEvent -- code : $code")
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            LogUtil.i(TAG, "do onChannelMediaRelayStateChanged -- state : $state ; code : $code")
        }
    }

    /**
     * Runs on the Looper that created it and turns engine messages into room-level actions and
     * RoomEvents. It ignores every message once the engine has been collected.
     */
    class RtcEngineHandler(manager: AgoraRtcEngine) : Handler() {
        private val mReference: WeakReference<AgoraRtcEngine> = WeakReference(manager)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val ref = mReference.get()
            if (ref != null) {
                // After a successful join, the room owner re-evaluates the CDN URL before the IM
                // room join. Recording starts only when needRecord is set; leaveChannel clears it.
                if (msg.what == MSG_JOIN_ROOM) {
                    if (AvRoomDataManager.get().isRoomOwner)
                        handlePublishStreamUrl(ref)
                    IMNetEaseManager.get().joinAvRoom()
                    if (ref.needRecord) {
                        // The recording file goes to <audioDir>/agora/<currentTimeMillis>.aac, so
                        // each join produces a new file name. The 0 is passed as the recording
                        // quality argument.
                        ref.mRtcEngine!!.startAudioRecording(StorageUtil.getDirectoryByDirType(StorageType.TYPE_AUDIO) + "/agora/" + System.currentTimeMillis() + ".aac", 0)
                    }
                } else if (msg.what == MSG_AUDIO_VOLUME_INDICATION) {
                    @Suppress("UNCHECKED_CAST")
                    val speakers = msg.obj as Array<IRtcEngineEventHandler.AudioVolumeInfo>
                    // Volume reports outside a room are dropped before the shared list is touched.
                    if (AvRoomDataManager.get().roomInfo == null) {
                        return
                    }
                    // The same list instance is cleared and refilled on every report and then
                    // passed in event 13. Subscribers therefore see its contents change on the
                    // next report unless they copy it.
                    ref.speakQueueMembersPosition!!.clear()
                    for (info in speakers) {
                        var uid: Long = -1
                        // The SDK reports the local speaker as uid 0, so 0 is replaced by the
                        // engine's own uid. For example, {uid 0, volume 120} becomes an entry for
                        // ref.uid with volume 120.
                        if (info.uid == 0) {
                            uid = ref.uid
                        } else {
                            uid = info.uid.toLong()
                        }
                        val queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(uid.toString())
                        // Speakers without a chat-room member or mic info are left out of the
                        // list, so its size can be smaller than speakers.size.
                        if (queueInfo?.mChatRoomMember != null && queueInfo.mRoomMicInfo != null) {
                            val volumeInfo = RtcVolumeInfo()
                            volumeInfo.roomMicInfo = queueInfo.mRoomMicInfo
                            volumeInfo.setOnMicType(queueInfo.onMicType)
                            volumeInfo.uid = uid.toString()
                            volumeInfo.volume = info.volume
                            if (ref.speakQueueMembersPosition != null) {
                                ref.speakQueueMembersPosition!!.add(volumeInfo)
                            }
                        }
                    }
                    RxJavaSubjectProvider.get()
                            .observeChatRoomEvent(
                                    RoomEvent()
                                            .setEvent(13)
                                            .setMicPositionList(ref.speakQueueMembersPosition))
                } else if (msg.what == MSG_ROLE_CHANGED) {
                    if (msg.arg1 == 1) {
                        handlePublishStreamUrl(ref)
                    }
                } else if (msg.what == MSG_ON_FIRST_FRAME) {
                    // The first-frame bundle goes out unchanged as event 66. A join timeout,
                    // MSG_JOIN_ROOM_FAIL, becomes event 151 in the branch below.
                    RxJavaSubjectProvider.get()
                            .observeChatRoomEvent(
                                    RoomEvent()
                                            .setEvent(66)
                                            .setRenderBundle(msg.data))
                } else if (msg.what == MSG_JOIN_ROOM_FAIL) {
                    //加入房间失败
                    RxJavaSubjectProvider.get().observeChatRoomEvent(
                            RoomEvent().setEvent(151)
                    )
                }
            }
        }

        /**
         * Adds or removes the CDN publish URL depending on
         * AvRoomDataManager.isCanAddPublishStreamUrl. Before adding, the transcoding users are
         * refreshed so the pushed layout matches the current user.
         */
        fun handlePublishStreamUrl(rtcEngineManager: AgoraRtcEngine) {
            // When adding, the transcoding layout is set first. addPublishStreamUrl is called with
            // false, which pushes the transcoded layout rather than a single raw stream.
            if (AvRoomDataManager.get().isCanAddPublishStreamUrl) {
                rtcEngineManager.updateTranscodingUsers()
                val rtcEngine = rtcEngineManager.mRtcEngine!!
                val result = rtcEngine.addPublishStreamUrl(
                        AvRoomDataManager.get().cndUrl, false)
                LogUtil.i(TAG, "cnd_url: " + AvRoomDataManager.get().cndUrl + "\t" + result)
            } else {
//                关闭推流加速
                val rtcEngine = rtcEngineManager.mRtcEngine!!
                // Removing uses the same cndUrl string, so it matches a URL added earlier only
                // while the room data still holds that value.
                rtcEngine.removePublishStreamUrl(AvRoomDataManager.get().cndUrl)
                LogUtil.i(TAG, "remove—cnd_url: " + AvRoomDataManager.get().cndUrl)
            }
        }

    }

    /**
     * Queues MSG_JOIN_ROOM_FAIL 15 000 ms ahead with the room id. onJoinChannelSuccess cancels it;
     * otherwise RtcEngineHandler publishes event 151.
     */
    private fun checkJoinResult(bean: RtcJoinChannelBean) {
        val handler = handler
        val msg = handler.obtainMessage()
        msg.what = MSG_JOIN_ROOM_FAIL
        msg.obj = bean.roomId
        handler.sendMessageDelayed(msg, 15000L)
    }


    /**
     * Resets the local and remote mute state, builds subscription options and joins. It returns
     * true only when the SDK accepts the request; the actual result arrives later through
     * onJoinChannelSuccess or the 15-second timeout.
     */
    override fun joinChannel(bean: RtcJoinChannelBean): Boolean {
        LogUtil.i(TAG, "joinChannel RoomId = " + bean.roomId + " ---> uid = " + bean.uid)
        uid = bean.uid

        // Maps bean.quality to an SDK audio profile: 1→3, 2→4, 3 and above→5, and anything else,
        // including 0 and negative values, stays 0. For example, quality 2 gives
        // setAudioProfile(4, 4).
        var audioQuality = 0
        when {
            bean.quality == 1 -> audioQuality = 3
            bean.quality == 2 -> audioQuality = 4
            bean.quality >= 3 -> audioQuality = 5
        }
        // The base class's mute flags are cleared even when no engine exists, so a failed join
        // still starts the next attempt unmuted.
        super.setMute(-1, false)
        super.setRemoteMute(false)
        val rtcEngine = mRtcEngine ?: return false
        // In video rooms, audio and video subscription both follow bean.linkVideo. Audio-only
        // rooms always subscribe to audio and never to video.
        val options = with(ChannelMediaOptions()) {
            if (bean.isVideo) {
                autoSubscribeAudio = bean.linkVideo
                autoSubscribeVideo = bean.linkVideo
            }else{
                autoSubscribeAudio = true
                autoSubscribeVideo = false
            }
            this
        }
        rtcEngine.setAudioProfile(audioQuality, 4)
        // The room id becomes the channel name, the optional info is null, and the stored uid is
        // passed as an Int.
        val state = rtcEngine.joinChannel(bean.key, bean.roomId.toString(), null, uid.toInt(), options)
        // Any timeout left from an earlier join is dropped before a new one is queued, so only one
        // MSG_JOIN_ROOM_FAIL is pending at a time.
        handler.removeMessages(MSG_JOIN_ROOM_FAIL)
        // 超时仍未收到加入成功回调则通知加入失败
        if (state == Constants.ERR_OK) checkJoinResult(bean)
        LogUtil.i(TAG, "joinChannel ---> status = $state")
        return state == Constants.ERR_OK
    }

    /**
     * Tears down in order: audio mixing, the CDN URL, then the channel. It then clears all pending
     * handler messages, including the join timeout, and resets role, mute, recording and setRole
     * state, whether or not an engine exists.
     */
    override fun leaveChannel() {
        val rtcEngine = mRtcEngine
        if (rtcEngine != null) {
            stopAudioMixing()
            //        关闭加速
            if (!TextUtils.isEmpty(AvRoomDataManager.get().cndUrl))
                rtcEngine.removePublishStreamUrl(AvRoomDataManager.get().cndUrl)
            //        退出频道
            val state = rtcEngine.leaveChannel()
            LogUtil.i(TAG, "leaveChannel ---> logoutRoom = $state")
        }
        // Passing null removes every queued message and callback, so volume, first-frame and
        // timeout events from the old channel cannot arrive after leaving.
        handler.removeCallbacksAndMessages(null)
        setAudienceRole(true)
        super.setMute(-1, false)
        super.setRemoteMute(false)
        needRecord = false
        lastType = -1
        lastRole = null
    }

    /**
     * Applies a room role to the SDK. The client becomes a broadcaster only when the role asks for
     * it, the IM room is connected and isOwnerOnMic holds; otherwise it becomes an audience
     * member.
     */
    override fun setRole(type: Int, role: Role) {
        // The pair is recorded before the engine null check, so a call made with no engine still
        // counts as the last call.
        if (lastType == type && lastRole == role) return
        lastType = type
        lastRole = role
        val rtcEngine = mRtcEngine ?: return
        var result = -1
        if (role.agora == Constants.CLIENT_ROLE_BROADCASTER && IMNetEaseManager.get().isImRoomConnection && AvRoomDataManager.get().isOwnerOnMic) {
            setAudienceRole(false)
            // With the base mute flag set, type 0 keeps the client in the audience. Type 1 becomes
            // a broadcaster with its local audio stream muted and falls back to audience if that
            // mute fails. Any other type leaves result at -1.
            if (isMute) {
                when (type) {
                    0 -> result = rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getRoleOptions())
                    1 -> {
                        result = rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                        // This is this class's setMute override. Type 1 mutes the local audio
                        // stream and records the mute in the base class.
                        val muteRet = setMute(1, true)
                        if (muteRet != 0) {
                            rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getRoleOptions())
                            result = -1
                        }
                    }
                }
            } else {
                result = rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            }
        } else {
            setAudienceRole(true)
            result = rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getRoleOptions())
        }
        // CDN handling runs only for type 1 after a successful role change and when a cndUrl is
        // set. Role value 1 adds the URL with fresh transcoding users; any other role removes it.
        if (result == 0 && type == 1 && StringUtils.isNotEmpty(AvRoomDataManager.get().cndUrl)) {
            if (role.agora == 1) {
                updateTranscodingUsers()
                val ret = rtcEngine.addPublishStreamUrl(AvRoomDataManager.get().cndUrl, false)
                LogUtil.i(TAG, "cnd_url: " + AvRoomDataManager.get().cndUrl + "\t" + ret)
            } else {
                rtcEngine.removePublishStreamUrl(AvRoomDataManager.get().cndUrl)
            }
        }
        val guest = isAudienceRole
        LogUtil.i(TAG, "setRole ---> role = $role ---> result = $result ---> isAudienceRole = $guest")
    }

    /**
     * Same engine action as setMute. Type 1 toggles the local audio stream, and any other type
     * mutes by dropping to audience or unmutes by becoming a broadcaster. On success it records
     * the mute under the given type instead of -1.
     */
    override fun setBeMutedByRemoter(type: Int, mute: Boolean): Int {
        val rtcEngine = mRtcEngine ?: return -1
        val result = if (type == 1) {
            rtcEngine.muteLocalAudioStream(mute)
        } else if (mute) {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getRoleOptions())
        } else {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        }
        LogUtil.i(TAG, "setMute ---> mute（true：静音，false：不静音） = $mute ---> result = $result")
        // The base class mute state changes only when the SDK returned 0, so it never disagrees
        // with a failed engine call.
        if (result == 0) super.setMute(type, mute)
        return result
    }

    /**
     * Returns the SDK result, or -1 without an engine. On success the mute is recorded with type
     * -1, whatever type was passed.
     */
    override fun setMute(type: Int, mute: Boolean): Int {
        val rtcEngine = mRtcEngine ?: return -1
        val result = if (type == 1) {
            rtcEngine.muteLocalAudioStream(mute)
        } else if (mute) {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getRoleOptions())
        } else {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        }
        LogUtil.i(TAG, "setMute ---> mute（true：静音，false：不静音） = $mute ---> result = $result")
        if (result == 0) super.setMute(-1, mute)
        return result
    }

    /**
     * Mutes or unmutes every remote audio stream. The base class flag changes only on success, and
     * a failure is logged under its own tag.
     */
    override fun setRemoteMute(mute: Boolean) {
        val rtcEngine = mRtcEngine ?: return
        val result = rtcEngine.muteAllRemoteAudioStreams(mute)
        LogUtil.i(TAG, "setRemoteMute ---> mute = $mute ---> result = $result")
        if (result == 0)
            super.setRemoteMute(mute)
        else
            LogUtil.i("setRemoteMute", "mute = $mute  result = $result")
    }

    /**
     * Switches the SDK's own camera capture. switchCameraFacing below switches the camera owned by
     * CameraRenderManager instead and does not touch the engine.
     */
    override fun switchCamera() {
        val rtcEngine = mRtcEngine ?: return
        rtcEngine.switchCamera()
    }

    override fun switchCameraFacing() {
        LogUtil.i(TAG, "switchCameraFacing: ")
        CameraRenderManager.instance.switchCamera()
    }

    override fun switchToFontCamera() {
        val rtcEngine = mRtcEngine
        rtcEngine
            ?: return

        // Asks the SDK capturer for the front camera, with automatic output preference.
        rtcEngine.setCameraCapturerConfiguration(CameraCapturerConfiguration(
                CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_AUTO,
                CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT))
    }

    override fun pauseAudioMixing() {
        val rtcEngine = mRtcEngine ?: return
        rtcEngine.pauseAudioMixing()
    }

    override fun resumeAudioMixing() {
        val rtcEngine = mRtcEngine ?: return
        rtcEngine.resumeAudioMixing()
    }

    /**
     * Any running mix is stopped first, so only one file plays. The arguments are loopback off,
     * replace off and one play cycle. An exception from the SDK returns -1, like a missing engine.
     */
    override fun startAudioMixing(filePath: String?): Int {
        val rtcEngine = mRtcEngine ?: return -1
        rtcEngine.stopAudioMixing()
        return try {
            rtcEngine.startAudioMixing(filePath, false, false, 1)
        } catch (e: Exception) {
            -1
        }

    }

    override fun stopAudioMixing() {
        val rtcEngine = mRtcEngine ?: return
        rtcEngine.stopAudioMixing()
    }

    override fun adjustAudioMixingVolume(volume: Int) {
        val rtcEngine = mRtcEngine ?: return
        rtcEngine.adjustAudioMixingVolume(volume)
    }

    /**
     * Without an engine, the duration reads as 0 rather than an error.
     */
    override fun getAudioMixingDuration(): Long {
        val rtcEngine = mRtcEngine
        return rtcEngine?.audioMixingDuration?.toLong()
            ?: 0
    }

    /**
     * Returns 0 when no engine exists, the same fallback the duration uses.
     */
    override fun getAudioMixingCurrentPosition(): Long {
        val rtcEngine = mRtcEngine
        return rtcEngine?.audioMixingCurrentPosition?.toLong()
            ?: 0
    }

    override fun adjustRecordingSignalVolume(volume: Int) {
        val rtcEngine = mRtcEngine ?: return
        rtcEngine.adjustRecordingSignalVolume(volume)
    }


    override fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int {
        val engine = mRtcEngine
        val result = engine?.muteRemoteAudioStream(uid, muted) ?: -1
        LogUtil.i(TAG, "muteRemoteAudioStream ---> uid : $uid ; muted : $muted ; result : $result")
        return result
    }

    /**
     * Both mutes are always attempted, even when audio fails first. The result is 0 only if both
     * returned 0; for example, audio 0 and video -3 give -1.
     */
    override fun muteAllRemoteAudioAndVideoStreams(muted: Boolean): Int {
        LogUtil.i(TAG, "muteAllRemoteAudioAndVideoStreams: $muted")
        val audioCode = muteAllRemoteAudioStreams(muted)
        val videoCode = muteAllRemoteVideoStreams(muted)
        return if (audioCode == 0 && videoCode == 0) 0 else -1
    }

    override fun muteAllRemoteAudioStreams(muted: Boolean): Int {
        val rtcEngine = mRtcEngine
        val result = rtcEngine?.muteAllRemoteAudioStreams(muted) ?: -1
        LogUtil.i(TAG, "muteAllRemoteAudioStreams ---> muted : $muted ; result : $result")
        return result
    }

    override fun muteAllRemoteVideoStreams(muted: Boolean): Int {
        val rtcEngine = mRtcEngine ?: return -1
        // 调用muteAllRemoteVideoStreams屏蔽所有远端视频时, 建议你在调用该方法的过程中不要调用muteRemoteVideoStream().
        val result = rtcEngine.muteAllRemoteVideoStreams(muted)
        LogUtil.i(TAG, "muteAllRemoteVideoStreams ---> muted = $muted ---> result = $result")
        // The base class video-mute flag follows the SDK only when the call succeeded.
        if (result == 0) {
            setRemoteVideoMute(muted)
        }
        return result
    }

    /**
     * Mutes or unmutes the local video stream and records the flag through setLocalVideoMute only
     * on an SDK result of 0.
     */
    override fun muteLocalVideoStream(muted: Boolean): Int {
        val rtcEngine = mRtcEngine ?: return -1
        val result = rtcEngine.muteLocalVideoStream(muted)
        LogUtil.i(TAG, "muteLocalVideoStream ---> muted = $muted ---> result = $result")
        if (result == 0) {
            setLocalVideoMute(muted)
        }
        return result
    }

    override fun sendVideoFrame(uid: Int, width: Int, height: Int, buffer: FloatArray?, time: Long, token: String?) {
    }

    /**
     * Returns -1 without an engine, otherwise the SDK's result for replacing the video source.
     */
    override fun setVideoSource(source: IVideoSource?): Int {
        LogUtil.i(TAG, "setVideoSource")
        val rtcEngine = mRtcEngine
        return rtcEngine?.setVideoSource(source) ?: -1
    }

    /**
     * Stops the cross-room relay and restores the owner encoder configuration. The return value
     * reflects only the stop call.
     */
    override fun unlinkRoom(currentRoomNo: String?, destRoomNo: String?): Boolean {
        LogUtil.i(TAG, "do stopChannelMediaRelay --")
        val engine = mRtcEngine
        if (engine != null) {
            val result = engine.stopChannelMediaRelay()
            engine.setVideoEncoderConfiguration(RtcEncoderConfigurationFactory.createAgoraConfig(true))
            LogUtil.i(TAG, "do stopChannelMediaRelay -- result : $result")
            return result == 0
        }
        return false
    }


    /**
     * Starts a media relay from the current room's channel into the PK room's channel. The PK
     * encoder configuration is set first. The return is false when there is no engine or no
     * current room.
     */
    override fun linkRoom(readyInfo: PkReadyInfo, uid: String?): Boolean {
        LogUtil.i(TAG, "do startChannelMediaRelay --")

        var result = -1
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        val engine = mRtcEngine
        if (engine != null && roomInfo != null) {
            engine.setVideoEncoderConfiguration(RtcEncoderConfigurationFactory.createAgoraPkConfig())
            val destChannelName = readyInfo.pkRoomId.toString()
            // Only whether each token is empty is logged; the token text is replaced by asterisks.
            LogUtil.d("generatorAgoraToken", "agoraSrcToken : " + if (readyInfo.agoraSrcToken.isNullOrEmpty()) "empty" else "***")
            LogUtil.d("generatorAgoraToken", "agoraDestToken : " + if (readyInfo.agoraDestToken.isNullOrEmpty()) "empty" else "***")
            //            传入频道号  media rela的频道号
            val srcChannelInfo = ChannelMediaInfo(roomInfo.roomId.toString(), readyInfo.agoraSrcToken, 0)

            // The source channel is the current room id with the source token and uid 0. The
            // destination is pkRoomId with the destination token and the logged-in user's uid.
            val channelMediaRelayConfiguration = ChannelMediaRelayConfiguration()
            channelMediaRelayConfiguration.setSrcChannelInfo(srcChannelInfo)
            //        传出频道号  Dest方的频道号
            val destChannelInfo = ChannelMediaInfo(destChannelName, readyInfo.agoraDestToken,
                    CoreManager.getCore(IAuthCore::class.java).currentUid.toInt())
            channelMediaRelayConfiguration.setDestChannelInfo(destChannelName, destChannelInfo)

            // startChannelMediaRelay's result code decides the return value. Later relay progress
            // appears only in the relay callbacks' logs.
            result = engine.startChannelMediaRelay(channelMediaRelayConfiguration)

            LogUtil.i(TAG, "do startChannelMediaRelay -- srcChannelInfo - channelName : ${srcChannelInfo.channelName} ; token : ${if (srcChannelInfo.token.isNullOrEmpty()) "empty" else "***"} ; uid : ${srcChannelInfo.uid}")
            LogUtil.i(TAG, "do startChannelMediaRelay -- destChannelInfo - channelName : ${destChannelInfo.channelName} ; token : ${if (destChannelInfo.token.isNullOrEmpty()) "empty" else "***"} ; uid : ${destChannelInfo.uid}")
            LogUtil.i(TAG, "do startChannelMediaRelay -- result : $result")

            return result == 0
        }
        else {
            LogUtil.i(TAG, "linkRoom -- mRtcEngine : ${engine == null} ; currentRoomInfo : ${roomInfo == null}")
        }

        return false
    }

    //合流布局
    private fun cdnLayout(userInfos: ArrayList<UserInfo>, width: Int, height: Int): ArrayList<LiveTranscoding.TranscodingUser> {
        // Lays users out in two columns in list order, row by row. offsetW is taken before the
        // width is halved. Example: 3 users on 480x640 give 240x320 tiles at (0,0), (240,0) and
        // (0,320). One user fills 480x640 at (0,0), and an empty list yields an empty result.
        var userWidth = width
        var userHeight = height
        val transcodingUsers = ArrayList<LiveTranscoding.TranscodingUser>(userInfos.size)
        val col = 2
        val offsetW = userWidth / col


        if (userInfos.size > 1) {
            userWidth /= col
        }
        // Row count is (n - 1) / 2 + 1 in integer division, so 3 or 4 users give 2 rows and 5
        // users give 3.
        if (userInfos.size > 2) {
            userHeight /= (userInfos.size - 1) / 2 + 1
        }
        var i = 0
        for (userInfo in userInfos) {
            val x = i % col * offsetW.toFloat()
            // Shifting i right by 1 is i / 2, the row index, because there are two columns.
            val y = (i shr 1) * userHeight.toFloat()
            val transcodingUser = LiveTranscoding.TranscodingUser()

            transcodingUser.uid = userInfo.uid
            transcodingUser.x = x.toInt()
            transcodingUser.y = y.toInt()
            transcodingUser.width = userWidth
            transcodingUser.height = userHeight
            transcodingUser.zOrder = 0
            transcodingUser.audioChannel = 0
            transcodingUser.alpha = 1f
            transcodingUsers.add(transcodingUser)
            i++
        }
        return transcodingUsers
    }


    /**
     * Contains at most the logged-in user, taken from the cached login info. It is empty when no
     * user info is cached.
     */
    private val allVideoUser: ArrayList<UserInfo>
        get() {
            val userInfos = ArrayList<UserInfo>()

            val myself = UserInfo()
            val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
            if (userInfo != null) {
                myself.uid = userInfo.uid.toInt()
                userInfos.add(myself)
            }
            return userInfos
        }


    /** 合流-初始化LiveTranscoding */
    private fun initTranscoding(width: Int, height: Int, bitrate: Int, fps: Int) {
        // Only the first call sets the output size, bitrate and frame rate. Later calls with other
        // values leave the existing LiveTranscoding unchanged.
        if (mLiveTranscoding == null) {
            mLiveTranscoding = LiveTranscoding()
            mLiveTranscoding!!.height = height
            mLiveTranscoding!!.videoBitrate = bitrate
            mLiveTranscoding!!.width = width
            mLiveTranscoding!!.videoFramerate = fps
        }
    }

    /**
     * 更新合流用户列表
     */
    override fun updateTranscodingUsers() {

        // Rebuilds the layout from allVideoUser at the transcoding's own size and pushes it to the
        // engine. Nothing happens until initTranscoding has run.
        val userInfos = allVideoUser
        val transcoding = mLiveTranscoding
        if (transcoding != null) {
            transcoding.users = cdnLayout(userInfos, transcoding.width, transcoding.height)
            val rtcEngine = mRtcEngine
            if (rtcEngine != null) {
                rtcEngine.setLiveTranscoding(transcoding)
            }
        }
    }

    /**
     * Every uid gets the same room-wide pull URL from AvRoomDataManager.
     */
    override fun getUserPullUrl(uid: String?): String? {
        return AvRoomDataManager.get().pullRtmpUrl
    }

    /**
     * Delegates with a seat count of 4.
     */
    override fun configEngine(roomType: Int, isRoomOwner: Boolean) {
        configEngine(roomType, 4, isRoomOwner)   //配mic数是4
    }

    override fun configEngine(roomType: Int, seatsCount: Int, isRoomOwner: Boolean) {
        LogUtil.i(TAG, "configEngine >> roomType" + roomType + " ; isRoomOwner : " + isRoomOwner + " ; seatCount : " + seatsCount)
        // The seat count is stored before initRtcEngine, so it is kept even if engine creation
        // fails.
        this.seatsCount = seatsCount
        initRtcEngine()
        val engine = mRtcEngine
        if (engine != null) {
            // Room types 6 and 8 take the video setup with local video on. Every other type
            // becomes an audience member with local video off.
            if (roomType == 6 || roomType == 8) {
                engine.enableLocalVideo(true)
                engine.setVideoEncoderConfiguration(RtcEncoderConfigurationFactory.createAgoraConfig(isRoomOwner))
                engine.enableWebSdkInteroperability(true)
                if (isRoomOwner) {
                    engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                } else {
                    engine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, getRoleOptions())
                }
                // Non-owners in video rooms start with all remote audio muted and use the default
                // SDK renderer and video source.
                if (!isRoomOwner) {
                    engine.muteAllRemoteAudioStreams(true)
                    engine.setLocalVideoRenderer(AgoraDefaultRender())
                    setVideoSource(AgoraDefaultSource())
                }
                // Owners transcode at 480x640, 1200 bitrate and 15 fps; others at 128x160, 200
                // bitrate and 15 fps. Because initTranscoding keeps its first values, whichever
                // path runs first in a process decides the size.
                if (isRoomOwner) {
                    initTranscoding(480, 640, 1200, 15)
                } else {
                    initTranscoding(128, 160, 200, 15)
                }

            } else {
                engine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                engine.enableLocalVideo(false)
            }
            // Content inspection is configured for every room type, after the role and video
            // setup.
            configContentInspect(roomType, isRoomOwner)
        }
    }

    /**
     * Turns SDK content inspection on or off using the cached client configuration. In both
     * branches, a single module is configured on the same ContentInspectConfig.
     */
    private fun configContentInspect(roomType: Int, isRoomOwner: Boolean) {
        // 图谱配置
        val clientConfigure = DemoCache.readClientConfigure()
        val tupuValid = clientConfigure != null && clientConfigure.isTupuEnable
        LogUtil.i(TAG, "configContentInspect --> : $tupuValid ; roomType :$roomType ; roomOwnerMyself : $isRoomOwner")
        val inspectConfig = ContentInspectConfig()
        inspectConfig.moduleCount = 1
        inspectConfig.extraInfo = "fancy"
        // Module 0 exists because moduleCount was set to 1 on the line above; it is then filled in
        // by one of the two branches.
        val contentInspectModule = inspectConfig.modules[0]
        // Without an engine, the method returns after building the config, and nothing is applied.
        val rtcEngine = mRtcEngine ?: return
        // Inspection is enabled only for the room owner, outside room type 3, when the client
        // configuration exists and isTupuEnable is true. Every other case disables it with module
        // type 0.
        if (isRoomOwner && roomType != 3 && clientConfigure != null && clientConfigure.isTupuEnable) {
            LogUtil.i(TAG, "configContentInspect --> valid success.")
            // tupuType values 1 and 2 pass through as they are; any other value becomes 0.
            val detectType = when (clientConfigure.tupuType) {
                1 -> 1
                2 -> 2
                else -> 0
            }
            contentInspectModule.type = detectType
            val tupuInterval = clientConfigure.tupuInterval
            LogUtil.i(TAG, "configContentInspect --> tupuInterval : $tupuInterval")
            contentInspectModule.interval = tupuInterval
            val result = rtcEngine.enableContentInspect(true, inspectConfig)
            LogUtil.i(TAG, "configContentInspect --> enableContentInspect : true ; result : $result")
        } else {
            LogUtil.i(TAG, "configContentInspect --> valid fail.")
            contentInspectModule.type = 0
            val result = rtcEngine.enableContentInspect(false, inspectConfig)
            LogUtil.i(TAG, "configContentInspect --> enableContentInspect : false ; result : $result")
        }
    }

    /**
     * A guest turns local video on with the non-owner encoder and small transcoding size. Leaving
     * guest mode only turns local video off and keeps the transcoding.
     */
    override fun configEngineGuest(isGuest: Boolean) {
        val engine = mRtcEngine ?: return
        if (isGuest) {
            engine.enableLocalVideo(true)
            engine.setVideoEncoderConfiguration(RtcEncoderConfigurationFactory.createAgoraConfig(false))
            initTranscoding(128, 160, 200, 15)
        } else {
            engine.enableLocalVideo(false)
        }
    }

    /**
     * Message codes shared by EngineEventHandler and RtcEngineHandler, log names, and the
     * singleton instance.
     */
    companion object {

        /** 频道加入成功 */
        private const val MSG_JOIN_ROOM = 0
        /** 说话的音量通知  */
        private const val MSG_AUDIO_VOLUME_INDICATION = 1
        /** 静音通知  */
        private const val MSG_USER_MUTE_AUDIO = 2
        /** 角色变化  */
        private const val MSG_ROLE_CHANGED = 3
        //        首帧
        private const val MSG_ON_FIRST_FRAME = 4
        //        加入房间失败
        private const val MSG_JOIN_ROOM_FAIL = 5

        const val TAG = "room_log--->Agora"

        /**
         * Volatile, so the double-checked lock in get() never returns an instance that other
         * threads see only partly built.
         */
        @Volatile
        private var sEngineManager: AgoraRtcEngine? = null

        const val AgoraRtcLogFileName = "agora-rtc"
        const val AgoraApiLogFileName = "agoraapi"

        /**
         * Must stay in step with getLogFilePath, which builds the same agora-rtc.log name.
         */
        const val LOG_FILE_NAME = AgoraRtcLogFileName + ".log"

        /**
         * Double-checked locking on the class object creates the instance at most once. Later
         * calls read the volatile field without taking the lock.
         */
        @JvmStatic
        fun get(): AgoraRtcEngine {
            if (sEngineManager == null) {
                synchronized(AgoraRtcEngine::class.java) {
                    if (sEngineManager == null) {
                        sEngineManager = AgoraRtcEngine()
                    }
                }
            }
            return sEngineManager!!
        }

    }
}
