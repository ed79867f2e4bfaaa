/*
 * Shows the video surface for the member on one mic seat inside a FrameLayout, choosing between a
 * live RTC view and a fallback view based on stream mode, engine type and who holds the seat.
 * refreshOwnerView is the entry point: it releases the view when the seat is empty, renders once
 * for the room owner, and otherwise defers to switchRenderMode or rebuilds an Agora remote canvas.
 * A main-looper Handler runs every delayed task, and renderState records the last chosen mode.
 * destroy nulls the handler, listener and container, so it must be the last call.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.util.ColorUtils;
import app.listeners.ActionListener;
import com.garnozo.mobile.R;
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

public final class RoomOwnerVideoView {
    public final Context context;
    public FrameLayout frameContainer;
    public final int micPosition;
    public RtcDisplayView ownerDisplayView;

    public Handler handler = new Handler(Looper.getMainLooper());
    public ActionListener listener;
    /**
     * Wait in milliseconds (15000, so 15 s) before ownerTimeoutRunnable or ownerResetRunnable runs
     * after a view is built.
     */
    public long delayMillis = 15000L;
    /**
     * 1 means the last switch chose the active-video path and 0 the other path; starting at 1
     * means a first switch to active video fires no onStart.
     */
    public int renderState = 1;

    public VideoMicroViewTask ownerResetRunnable = new VideoMicroViewTask(this, 1);
    public VideoMicroViewTask ownerTimeoutRunnable = new VideoMicroViewTask(this, 2);

    public RoomOwnerVideoView(Context context, FrameLayout frameLayout, int micPosition) {
        this.context = context;
        this.frameContainer = frameLayout;
        this.micPosition = micPosition;
    }


    /**
     * Always inspects seat 0, not micPosition. Returns true when isCdn is set; or on Agora when no
     * pull RTMP URL exists or seat 0 is occupied; or when seat 0's member is the current user.
     * Example: non-Agora engine, isCdn false, seat 0 held by someone else gives false.
     */
    public static boolean isOwnerVideoActive(boolean isCdn) {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(0);
        boolean hasMember = (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) ? false : true;
        LogUtil.d("VideoMicroView", com.google.android.gms.internal.measurement.a_2.builderWithFlag(" isCdn --  ", " , -- ", isCdn)
                .append(hasMember && roomQueueInfo.mChatRoomMember.getAccount().equals(String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()))).toString());
        return isCdn || (RtcEngineManager.get().getRTCType() == RTCType.Agora.INSTANCE && (StringUtils.isEmpty(AvRoomDataManager.get().getPullRtmpUrl()) || hasMember)) || (hasMember && CoreManager.getCore(IAuthCore.class).isMySelf(roomQueueInfo.mChatRoomMember.getAccount()));
    }

    /**
     * With isRefresh, SurfaceSource builds the view and no seat checks run. Otherwise an empty
     * seat does nothing. Active video unmutes all Agora remote streams and adds a view with the
     * room-owner surface id. Any other case mutes them, adds a view with a null context and id 0,
     * and arms ownerTimeoutRunnable.
     */
    public final void renderOwnerView(Context context, boolean isCdn, boolean isRefresh) {
        if (isRefresh) {
            this.ownerDisplayView = SurfaceSource.renderOwnerSurfaceView(this.frameContainer);
            return;
        }
        int position = this.micPosition;
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
            return;
        }
        String account = roomQueueInfo.mChatRoomMember.getAccount();


        if (isOwnerVideoActive(isCdn)) {
            if (RtcEngineManager.get().getRTCType() == RTCType.Agora.INSTANCE) {
                RtcEngineManager.get().muteAllRemoteAudioAndVideoStreams(false);
            }
            this.ownerDisplayView = RtcEngineManager.get().addRtcDisplayView(context, R.id.video_surface_id_room_owner, false, account, false, this.frameContainer, false, null);
            return;
        }
        if (RtcEngineManager.get().getRTCType() == RTCType.Agora.INSTANCE) {
            RtcEngineManager.get().muteAllRemoteAudioAndVideoStreams(true);
        }
        this.ownerDisplayView = RtcEngineManager.get().addRtcDisplayView(null, 0, false, account, false, this.frameContainer, true, null);
        this.handler.postDelayed(this.ownerTimeoutRunnable, this.delayMillis);
    }

    // When the render mode actually changes, the rebuild is delayed a little after notifying the listener.
    public final void switchRenderMode(String owner, boolean isCdn) {
        // Stays 0 when renderState already matches, so the rebuild is still posted through the
        // handler but with no delay. Example: renderState 0 and video becomes active, so the state
        // becomes 1, onStart fires and the task runs 150 ms later.
        int delayMillis1 = 0;
        if (isOwnerVideoActive(isCdn)) {
            if (this.renderState == 0) {
                this.renderState = 1;
                ActionListener actionListener = this.listener;
                if (actionListener != null) {
                    actionListener.onStart();
                }
                delayMillis1 = 150;
            }
            this.handler.postDelayed(new MicroTask(this, isCdn, owner), delayMillis1);
            return;
        }
        if (this.renderState == 1) {
            this.renderState = 0;
            ActionListener actionListener = this.listener;
            if (actionListener != null) {
                actionListener.onStart();
            }
            delayMillis1 = 150;
        }
        this.handler.postDelayed(new MicroTask(this, false, owner), delayMillis1);
    }


    /**
     * An empty seat releases the view. The room owner gets one refresh render, skipped if a view
     * exists. Non-Agora engines, or Agora without forced RTC, go through switchRenderMode. Forced
     * Agora rebuilds only when there is no view or the current one is not RTC-rendered.
     */
    public final void refreshOwnerView(boolean isCdn) {
        LogUtil.d("VideoMicroView", "refreshCustomRoomOwnerView-- >> isForceRTC : " + isCdn);
        int position = this.micPosition;
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
            releaseOwnerView();
            return;
        }
        String account = roomQueueInfo.mChatRoomMember.getAccount();
        if (account.equals(String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()))) {
            if (this.ownerDisplayView == null) {
                renderOwnerView(this.context, isCdn, true);
                return;
            }
            return;
        }
        if (RtcEngineManager.get().getRTCType() != RTCType.Agora.INSTANCE) {
            switchRenderMode(account, isCdn);
            return;
        }
        if (!AvRoomDataManager.get().isForceAgoraRtc()) {
            switchRenderMode(account, isCdn);
            return;
        }
        RtcDisplayView rtcDisplayView = this.ownerDisplayView;
        if (rtcDisplayView == null || !rtcDisplayView.isRtcRender()) {
            releaseOwnerView();
            renderOwnerView(this.context, true, false);
            if (this.ownerDisplayView != null) {
                // Integer.parseInt needs the account to be a decimal number within int range; any
                // other account throws NumberFormatException here.
                RtcEngineManager.get().setupRemoteVideo(RtcEngineManager.get().createVideoDisplayCanvas(Integer.parseInt(account), this.ownerDisplayView));
                this.ownerDisplayView.setBackgroundColor(ColorUtils.getColor(this.context, R.color.transparent));
                this.handler.postDelayed(this.ownerResetRunnable, this.delayMillis);
            }
        }
    }

    /**
     * Releases the view first, then drops every pending handler post, so no queued task runs
     * against the cleared fields.
     */
    public final void destroy() {
        releaseOwnerView();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (this.ownerTimeoutRunnable != null) {
            this.ownerTimeoutRunnable = null;
        }
        if (this.ownerResetRunnable != null) {
            this.ownerResetRunnable = null;
        }

        if (this.handler != null) {
            this.handler = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.frameContainer != null) {
            this.frameContainer.removeAllViews();
            this.frameContainer = null;
        }
    }

    public final void releaseOwnerView() {
        LogUtil.d("VideoMicroView", "releaseOwnerView--");
        if (this.ownerDisplayView != null) {
            this.ownerDisplayView.release();
            this.ownerDisplayView = null;
        }
    }

}
