/*
 * Shows the video of whoever sits at one mic position inside a given container, using either an
 * RTC display view or a stream player view. refreshRoomOwnerView is the entry point: it reads the
 * seat's member, builds the local camera surface for the user's own seat, and otherwise goes through
 * refreshAgoraRender or switchRenderMode to rebuild the view. Rebuilds, timeouts and the delayed
 * capture start all run on one main-thread Handler, so cancelPendingTasks, pause and destroy drop
 * them together. videoView is the single current view, and every rebuild releases it first; the
 * listener is told about path switches, player events and timeouts.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.other.RoomKickListener;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.ixneto.surface.SurfaceSource;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.rtc.RTCType;
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager;
import com.pelridor.xchat_core.room.view.RtcDisplayView;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.StringUtils;

public class VideoMicroView2 {

    private static final String TAG = "VideoMicroView";

    private final Context context;
    private final int micPosition;
    private RtcDisplayView videoView;
    private Handler handler = new Handler(Looper.getMainLooper());
    private RoomKickListener ownerListener;

    /**
     * Last render path chosen by switchRenderMode: 1 for the RTC view, 0 for the player. Because
     * it starts at 1, the first switch to the player counts as a change.
     */
    private int cdnState = 1;
    /**
     * Shared delay in milliseconds for both cdnErrorTask and releaseTask; setTimeoutMillis only
     * affects tasks posted after it is called.
     */
    private long time = 1000 * 15;   //超时时间 15 秒
    private ViewGroup container;

    public VideoMicroView2(Context context, ViewGroup container, int i) {
        this.context = context;
        this.container = container;
        this.micPosition = i;
    }

    /**
     * If no member sits at micPosition, nothing is created, so after a release videoView stays
     * null and callers return early. On Agora, the RTC branch unmutes all remote streams and the
     * player branch mutes them.
     */
    private void createOwnerView(Context context, boolean isForceRTC, boolean isOwnerLayout) {
        if (isOwnerLayout) {
            videoView = SurfaceSource.renderOwnerSurfaceView(container);
        } else {
            RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
            if (roomQueueMemberInfoByMicPosition != null && roomQueueMemberInfoByMicPosition.mChatRoomMember != null) {
                String uid = roomQueueMemberInfoByMicPosition.mChatRoomMember.getAccount();

                if (shouldUseCdn(isForceRTC)) {
                    if (RtcEngineManager.get().getRTCType() == RTCType.Agora.INSTANCE) {
                        RtcEngineManager.get().muteAllRemoteAudioAndVideoStreams(false);//取消全部人的静音
                    }
                    videoView = RtcEngineManager.get().addRtcDisplayView(context, R.id.video_surface_id_room_owner, false, uid, false, container, false,null);
                } else {
                    if (RtcEngineManager.get().getRTCType() == RTCType.Agora.INSTANCE) {
                        RtcEngineManager.get().muteAllRemoteAudioAndVideoStreams(true);//全部人静音
                    }
                    addPlayerView(uid);
                }
            }
        }
    }

    /**
     * If player event 2 does not arrive within time ms, cdnErrorTask rebuilds the seat with RTC
     * forced. onPlayerEvent removes that task when the event arrives.
     */
    private void addPlayerView(String uid) {
        videoView = RtcEngineManager.get().addRtcDisplayView(null, 0, false, uid, false, container, true,null);
        videoView.setOnPlayListener(event -> onPlayerEvent(uid, event));
        handler.postDelayed(cdnErrorTask,time); // 超时任务
    }

    // 为 true 时使用 RTC 画面, 否则使用播放器拉流
    private boolean shouldUseCdn(boolean isCdnError) {
        // Reads mic position 0, not micPosition, so the result depends on who holds seat 0.
        // Example: on Agora with a non-empty pull URL, seat 0 empty and isCdnError false, the
        // result is false and the player is used; filling seat 0 or clearing the URL makes it
        // true.
        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(0);
        boolean isOnMic = roomQueueMemberInfoByMicPosition != null && roomQueueMemberInfoByMicPosition.mChatRoomMember != null;

        LogUtil.d(TAG, " isCdn --  " + isCdnError + " , -- " + (isOnMic && roomQueueMemberInfoByMicPosition.mChatRoomMember.getAccount().equals(String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()))));
        return isCdnError
                || (RtcEngineManager.get().getRTCType() == RTCType.Agora.INSTANCE //声网
                     && (
                            StringUtils.isEmpty(AvRoomDataManager.get().getPullRtmpUrl())
                            || isOnMic)
                    )
                || (isOnMic && CoreManager.getCore(IAuthCore.class).isMySelf(roomQueueMemberInfoByMicPosition.mChatRoomMember.getAccount()));
    }

    // 收到事件 2 时取消超时任务并通知监听器
    private void onPlayerEvent(String uid, int event) {
        if (event == 2) {
            handler.removeCallbacks(cdnErrorTask);
            if (ownerListener != null) {
                ownerListener.onUserKicked(uid);
            }
        }
    }

    /**
     * Both tasks are posted with postDelayed(time) and are removed only by removeCallbacks or
     * cancelPendingTasks; destroy sets them to null.
     */
    private Runnable cdnErrorTask = () -> onCdnVideoError();
    private Runnable releaseTask = () -> onTimeout();

    private void onTimeout() {
        if (ownerListener != null) {
            ownerListener.onKickSuccess();
        }
    }

    /**
     * uid must parse as an int, or Integer.parseInt throws. Unlike setupCdnVideo, this schedules
     * releaseTask, which reports onKickSuccess after time ms unless the pending tasks are
     * cancelled first.
     */
    private void setupOwnerVideo(boolean isForceRTC, String uid) {
        releaseOwnerView();
        createOwnerView(context, isForceRTC, false);
        if (videoView == null) return;

        RtcEngineManager.get().setupRemoteVideo(RtcEngineManager.get().createVideoDisplayCanvas(Integer.parseInt(uid),
                videoView));
        videoView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        handler.postDelayed(releaseTask, time); // 超时任务
    }

    private void setupCdnVideo(String uid) {
        releaseOwnerView();
        // Passing false still lets shouldUseCdn choose the RTC view, for example when seat 0 is
        // occupied.
        createOwnerView(context, false, false);
        if (videoView == null) return;
        RtcEngineManager.get().setupRemoteVideo(RtcEngineManager.get().createVideoDisplayCanvas(Integer.parseInt(uid),
                videoView));
        videoView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    /**
     * Forcing RTC makes shouldUseCdn return true, so the retry for a non-owner member builds the
     * RTC view instead of the player.
     */
    private void onCdnVideoError() {
        LogUtil.d(TAG, "operatorCdnVideoViewError--");
        releaseOwnerView();
        refreshRoomOwnerView(true);
    }

    /**
     * When Agora RTC is forced and the current view already renders through RTC, the view is kept.
     * Otherwise it is rebuilt with RTC forced, and releaseTask is scheduled as in setupOwnerVideo.
     */
    private void refreshAgoraRender(boolean isForceRTC, String uid){
        if (AvRoomDataManager.get().isForceAgoraRtc()) {
            if (videoView != null && videoView.isRtcRender()){
                return;
            }

            releaseOwnerView();
            createOwnerView(context, true, false);
            if (videoView == null) return;

            RtcEngineManager.get().setupRemoteVideo(RtcEngineManager.get().createVideoDisplayCanvas(Integer.parseInt(uid),
                    videoView));
            videoView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

            handler.postDelayed(releaseTask, time); // 超时任务
        }else {
            switchRenderMode(isForceRTC, uid);

        }
    }

    /**
     * A change of path flips cdnState, calls onKickFailure on the listener and delays the rebuild
     * by 150 ms; staying on the same path rebuilds with no delay. Example: with cdnState 1 and
     * shouldUseCdn false, cdnState becomes 0, onKickFailure fires once and setupCdnVideo runs
     * after 150 ms; a second call on the same path posts it at 0 ms.
     */
    private void switchRenderMode(boolean isForceRTC, String uid){
        if(shouldUseCdn(isForceRTC)) {
            int delay = 0;
            if (cdnState == 0) {
                cdnState = 1;
                if (ownerListener != null) {
                    ownerListener.onKickFailure();
                }
                delay = 150;

            }
            handler.postDelayed(() -> setupOwnerVideo(isForceRTC, uid), delay);
        }else {
            int delay = 0;
            if (cdnState == 1) {
                cdnState = 0;
                if (ownerListener != null) {
                    ownerListener.onKickFailure();
                }
                delay = 150;
            }
            handler.postDelayed(() -> setupCdnVideo(uid), delay);
        }
    }


    /**
     * Because the field is cleared, calling this again does nothing.
     */
    private void releaseOwnerView() {
        LogUtil.d(TAG, "releaseOwnerView--");
        if (handler != null) {
            handler.removeCallbacks(cdnErrorTask);
        }
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void stopCapture() {
        SurfaceSource.stopCapture();
        LogUtil.d(TAG, "stopCapture");
    }

    public void startCapture() {
        SurfaceSource.startCapture();
        LogUtil.d(TAG, "startCapture");
    }

    /**
     * 刷新群主图像
     *
     * @param isForceRTC 是否强行使用 rtc
     */
    public void refreshRoomOwnerView(boolean isForceRTC) {
        LogUtil.d(TAG, "refreshCustomRoomOwnerView-- >> isForceRTC : " + isForceRTC);
        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().
                getRoomQueueMemberInfoByMicPosition(micPosition);
        // An empty seat releases the current view.
        if (roomQueueMemberInfoByMicPosition != null && roomQueueMemberInfoByMicPosition.mChatRoomMember != null) {
            String uid = roomQueueMemberInfoByMicPosition.mChatRoomMember.getAccount();
            boolean isRoomOwner = AvRoomDataManager.get().isOwner(uid);

            if (isRoomOwner) {
                // The owner's surface is created only when there is no view; an existing view is
                // kept, even one built for another member.
                if (videoView == null) {
                    createOwnerView(context, isForceRTC, true);
                }
            } else {
                if (RtcEngineManager.get().getRTCType() == RTCType.Agora.INSTANCE) {
                    refreshAgoraRender(isForceRTC, uid);
                } else {
                    switchRenderMode(isForceRTC, uid);
                }
            }
            return;
        }
        releaseOwnerView();
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // After this runs, handler is null, so startCaptureDelayed must not be called again.
        releaseOwnerView();
        cancelPendingTasks();
        if(cdnErrorTask != null)
            cdnErrorTask = null;
        if (releaseTask != null)
            releaseTask = null;
        if (handler != null)
            handler = null;
        if (ownerListener != null)
            ownerListener = null;

        //清空父控件
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }


    /**
     * 取消所有正在执行和等待执行的任务
     */
    public void cancelPendingTasks() {
        if (handler != null) {
            // A null token removes every pending runnable on this handler, including timeouts,
            // delayed rebuilds and delayed capture starts.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void startCaptureDelayed() {
        handler.postDelayed(this::startCapture, 1000);
    }


    /**
     * 设置发生异常时候的监听器
     *
     * @param ownerListener
     */
    public void setOwnerListener(RoomKickListener ownerListener) {
        this.ownerListener = ownerListener;
    }

    public void setTimeoutMillis(long log_time) {
        this.time = log_time;
    }

    /**
     * The current view stays in place; only the pending tasks are dropped.
     */
    public void pause() {
        cancelPendingTasks();
    }
}
