/*
 * Common contract for the app's RTC engines, whose signatures use both Agora and Tencent types. It
 * covers setup through initRtcEngine and configEngine, then joinChannel and leaveChannel, audio
 * mute and mixing, camera control, video views and cross-room linking. A view built by
 * addRtcDisplayView is wrapped by createVideoDisplayCanvas and then passed to setupLocalVideo or
 * setupRemoteVideo.
 */
package com.pelridor.xchat_core.manager.rtc.engine;

import android.content.Context;
import android.view.ViewGroup;

import com.pelridor.xchat_core.manager.rtc.OnLoginCompletionListener;
import com.pelridor.xchat_core.manager.rtc.Role;
import com.pelridor.xchat_core.manager.rtc.VideoDisplayCanvas;
import com.pelridor.xchat_core.manager.rtc.bean.RtcJoinChannelBean;
import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo;
import com.pelridor.xchat_core.room.view.RtcDisplayView;

import io.agora.rtc.mediaio.IVideoSource;

public interface IBaseRtcEngine {

    /**
     * 初始化RTC
     */
    void initRtcEngine();

    /**
     * @param mode 引擎模式
     * @param mSubScribeType subscribe audio or video stream
     */
    void configEngine(int mode, boolean mSubScribeType);

    /**
     * Overload with an int subscribe type instead of a boolean and an extra channel-switch flag;
     * how the int is read is up to each implementation.
     */
    void configEngine(int mode, int mSubScribeType, boolean mSwitchChannel);

    /**
     * 语聊房观众配置引擎
     */
    void configEngineGuest(boolean isOpenMic);

    /**
     * Reports success as a boolean, unlike the mute calls, which return an int status.
     */
    boolean joinChannel(RtcJoinChannelBean rtcJoinChannelBean);

    void leaveChannel();

    /**
     * 切换摄像头
     */
    void switchCamera();

    /**
     * 切换摄像头
     */
    void switchCameraFacing();

    /**
     * 切换成前置摄像头
     */
    void switchToFontCamera();

    /**
     * role is a plain int here, while setRole takes a Role object alongside the current int role.
     */
    int setMute(int role, boolean muted);

    boolean isMute();

    int setBeMutedByRemoter(int role, boolean muted);

    void setRemoteMute(boolean muted);

    /* 静音某一个远端用户的音频流。
     *
     * @param mute 是否静音。true为静音，false为取消静音。
     */
    int muteRemoteAudioStream(int uid, boolean mute);

    /* 本地用户视频流，禁用和启用本地视频功能。
     *
     * @param mute true为禁用，false为启用。
     */
    int muteLocalVideoStream(boolean mute);

    void pauseAudioMixing();

    void resumeAudioMixing();

    void adjustAudioMixingVolume(int volume);

    int startAudioMixing(String filePath);

    void stopAudioMixing();

    int muteAllRemoteAudioStreams(boolean mute);

    int muteAllRemoteVideoStreams(boolean mute);

    /**
     * Takes a single flag named muteAudio, so the same value has to drive both audio and video if
     * the implementation mutes both.
     */
    int muteAllRemoteAudioAndVideoStreams(boolean muteAudio);

    long getAudioMixingDuration();

    long getAudioMixingCurrentPosition();

    void adjustRecordingSignalVolume(int volume);

    default void setOnLoginCompletionListener(OnLoginCompletionListener onLoginCompletionListener) {
    }

    // =================================================

    RtcDisplayView addRtcDisplayView(Context context, int uid, boolean isLocal, String channelId,
                                     Boolean isCdn, ViewGroup viewGroup, boolean isSubscribeVideo, ViewGroup.LayoutParams layoutParams);

    /**
     * Wraps a view made by addRtcDisplayView for uid, producing the canvas that setupLocalVideo or
     * setupRemoteVideo consume.
     */
    VideoDisplayCanvas createVideoDisplayCanvas(int uid, RtcDisplayView rtcDisplayView);

    void setRole(int currRole, Role role);

    void setupLocalVideo(VideoDisplayCanvas videoDisplayCanvas);

    void setupRemoteVideo(VideoDisplayCanvas videoDisplayCanvas);

    default void removeDisplayView(String userId) {
    }

    void startPreview(boolean isFrontFace);

    int setVideoSource(IVideoSource textureSourceHelper);

    /**
     * Addresses the frame by String userId, whereas most other calls identify users by int uid.
     */
    void sendVideoFrame(int textureId, int width, int height, float[] transform,
                        long timestamp, String userId);

    boolean isAudienceRole();

    boolean isBeMuted();

    void setBeMuted(boolean mute);

    boolean linkRoom(PkReadyInfo pkReadyInfo, String source);

    boolean unlinkRoom(String otherRoomId, String roomId);

    void updateTranscodingUsers();

    default boolean isLocalVideoMute() {
        return false;
    }

    default boolean isRemoteVideoMute() {
        return false;
    }

    boolean isRemoteMute();

    default void startPlayingStream(String urlSmall) {
    }

    default void stopPlayingStream(String urlSmally) {
    }

    String getUserPullUrl(String channelId);
}
