/*
 * Lays out and manages video cells for the owner mic position (-1) and the video-guest PK position
 * (1). Each cell is a VideoMicroView2 drawn into its own FrameLayout container added to this view.
 * Positions arrive through onMicIndexChanged, refreshCustomOwnerView and the room events received
 * while attached. buildMicroParams picks full screen or side-by-side halves from the room queue
 * held by AvRoomDataManager. Mute state goes to RtcEngineManager, capture is paused and resumed
 * across all cells, and detaching disposes the event subscription and destroys every cell.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.other.RoomKickListener;
import com.qualerix.androidx.widget.DimensionUtils;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.bean.RoomMicInfo;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager;
import com.pelridor.xchat_framework.util.util.StringUtils;

import io.reactivex.disposables.Disposable;

/**
 * <br> ClassName:   VideoMicroView
 */
public class VideoMicroView extends BaseMicroItemView {

    /**
     * 主播view
     */
    private final SparseArray ownerMicroViews = new SparseArray();

    /**
     * Opened in onAttachedToWindow and disposed in onDetachedFromWindow, so handleRoomEvent only
     * runs while this view is attached.
     */
    private Disposable chatEventSubscription;

    /**
     * Handed to a VideoMicroView2 only when refreshCustomOwnerView creates it, so it must be set
     * before cells are built; existing cells keep the value they got, and release clears it.
     */
    private RoomKickListener renderModeListener;

    public VideoMicroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoMicroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the container layout for a mic position and also sets this view's background: the PK
     * background when the owner shares the screen, none when the owner fills it. Position -1 takes
     * the left half only when position 1 has a chat room member, position 1 always takes the right
     * half, and any other value fills the parent.
     */
    private RelativeLayout.LayoutParams buildMicroParams(int micPosition) {
        if (micPosition == -1) {
            RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1);
            if (roomQueueMemberInfoByMicPosition != null && roomQueueMemberInfoByMicPosition.mChatRoomMember != null) {
                setBackgroundResource(R.mipmap.ic_room_pk_background);
                LogUtil.i("room_log ---> IM", "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_OWNER");

                // Cells are half the screen width with a 2:3 shape; on a 1080 px screen the width
                // is 540 and the height is ceil(540.0 * 1.5) = 810, while on 1081 px the width
                // stays 540 by integer division and the height becomes ceil(540.5 * 1.5) = 811.
                int height = (int) Math.ceil(DimensionUtils.getScreenWidth(getContext()) / 2f*1.5);
                LogUtil.i("room_log ---> IM", "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_OWNER ; height : " + height);
                int width = DimensionUtils.getScreenWidth(getContext()) / 2;
                LogUtil.i("room_log ---> IM", "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_OWNER ; width : " + width);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        width, height);
                // Both halves start below the status bar plus 80 dp.
                layoutParams.setMargins(0, DimensionUtils.getStatusBarHeight(getContext()) + DimensionUtils.dp2px(getContext(), 80f), 0, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                return layoutParams;
            } else {
                // Clearing the background undoes the PK background left by an earlier split
                // layout.
                setBackgroundResource(0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                LogUtil.i("room_log ---> IM", "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_OWNER -- width : " + layoutParams.width + " ; height : " + layoutParams.height);

                return layoutParams;
            }
        } else if (micPosition == 1) {
            LogUtil.i("room_log ---> IM", "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_VIDEO_GUEST_PK");
            int height = (int) Math.ceil(DimensionUtils.getScreenWidth(getContext()) / 2f*1.5);
            LogUtil.i("room_log ---> IM", "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_VIDEO_GUEST_PK ; height : " + height);
            int width = DimensionUtils.getScreenWidth(getContext()) / 2;
            LogUtil.i("room_log ---> IM", "refreshCustomRoomOwnerView -- buildMicroParams micPosition : MIC_POSITION_BY_VIDEO_GUEST_PK ; width : " + width);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    width, height);
            layoutParams.setMargins(0, DimensionUtils.getStatusBarHeight(getContext()) + DimensionUtils.dp2px(getContext(), 80f), 0, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            return layoutParams;
        }

        // Positions other than -1 and 1 get a centered full-parent layout and leave the background
        // as it is.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LogUtil.i("room_log ---> IM", "refreshCustomRoomOwnerView final -- buildMicroParams micPosition : MIC_POSITION_BY_OWNER -- width : " + layoutParams.width + " ; height : " + layoutParams.height);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        return layoutParams;
    }

    /**
     * Runs for every chat room event while attached; a null event or event code 0 is ignored.
     */
    private void handleRoomEvent(RoomEvent event) {
        if (event == null || event.getEvent() == 0) {
            return;
        }

        // Code 109 only switches the background and rebuilds no cell.
        if (event.getEvent() == 109) {
            setBackgroundResource(R.mipmap.ic_room_pk_background);
        } else if (event.getEvent() == 108) {
            LogUtil.i("room_log ---> IM", "VideoMicroView RTC_LINK_ADD_REMOTE_REMEDY");
            // Code 108 resolves the event's account to its current mic position and handles it as
            // a mic change.
            int micPosition = parseAddRemoteRemedy(event);
            // -2 is the not-found result of parseAddRemoteRemedy and must stop here, because
            // onMicIndexChanged(-2) would refresh both cells.
            if (micPosition == -2) {
                return;
            }
            onMicIndexChanged(micPosition);
        }
    }

    /**
     * Maps the event account to its mic position through the room queue. Returns -2 when the
     * account is empty or the queue entry lacks mic info or a chat room member.
     */
    private int parseAddRemoteRemedy(RoomEvent event) {
        String account = event.getAccount();
        if (StringUtils.isEmpty(account)) {
            LogUtil.i("room_log ---> IM", "VideoMicroView RTC_LINK_ADD_REMOTE_REMEDY -- parseAddRemoteRemedy -- account : " + account);
            return -2;
        }

        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(account);
        if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo != null && roomQueueInfo.mChatRoomMember != null) {
            RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
            LogUtil.i("room_log ---> IM", "VideoMicroView RTC_LINK_ADD_REMOTE_REMEDY -- parseAddRemoteRemedy -- roomMicInfo micPos : " + roomMicInfo.getPosition());
            return roomMicInfo.getPosition();
        }
        LogUtil.i("room_log ---> IM", "VideoMicroView RTC_LINK_ADD_REMOTE_REMEDY -- parseAddRemoteRemedy -- roomQueueInfo : " + roomQueueInfo);

        return -2;
    }

    /**
     * Applies the queue's mic-mute flag for a position to that member's remote audio stream in the
     * RTC engine and changes no view. It returns without effect for -1, for an incomplete queue
     * entry, or when no cell is cached for the position, so the cell must exist first.
     */
    private void refreshOwnerMicroState(int micPosition) {
        if (micPosition == -1) {
            LogUtil.d("room_log ---> IM", "refreshCustomRoomOwnerMicroState -- micPosition : " + micPosition);
            return;
        }
        RoomQueueInfo queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (queueInfo == null || queueInfo.mChatRoomMember == null || queueInfo.mRoomMicInfo == null) {
            LogUtil.d("room_log ---> IM", "refreshCustomRoomOwnerMicroState -- queueInfo error, detail : " + queueInfo);
            return;
        }

        VideoMicroView2 ownerMicroView = (VideoMicroView2) ownerMicroViews.get(micPosition);
        if (ownerMicroView == null) {
            LogUtil.d("room_log ---> IM", "refreshCustomRoomOwnerMicroState -- ownerMicroView == null");
            return;
        }

        RoomMicInfo roomMicInfo = queueInfo.mRoomMicInfo;
        IMChatRoomMember chatRoomMember = queueInfo.mChatRoomMember;

        // The member account is parsed as the integer RTC uid, so it has to be a numeric string.
        RtcEngineManager.get().muteRemoteAudioStream(Integer.parseInt(chatRoomMember.getAccount()), roomMicInfo.isMicMute());
    }

    /**
     * 清空所有主播的view
     */
    private void releaseOwnerViews() {
        // Every cached cell gets its destroy call before the map is cleared and the references are
        // dropped.
        LogUtil.d("room_log ---> IM", "releaseOwnerView--");
        for (int i = 0; i < ownerMicroViews.size(); i++) {
            VideoMicroView2 videoMicroView2 = (VideoMicroView2) ownerMicroViews.valueAt(i);
            if (videoMicroView2 != null) {
                videoMicroView2.destroy();
            }
        }
        ownerMicroViews.clear();
    }

    /**
     * Restarts capture on the owner cell at position -1 after a delay, if that cell exists; used
     * when the PK cell is removed.
     */
    private void refreshOwnerView() {
        //主播
        VideoMicroView2 ownerMicroView = (VideoMicroView2) ownerMicroViews.get(-1);
        if (ownerMicroView == null) {
            return;
        }

        ownerMicroView.startCaptureDelayed();
    }

    @Override
    public void onMicIndexChanged(int newMicPosition) {
        // -2 refreshes the owner cell and then the PK cell. Position 0 passes the check but is
        // filtered out, and refreshOwnerMicroState returns at once for -1, so only position 1
        // updates mute state; other values are ignored.
        LogUtil.d("room_log ---> IM", "refreshMicroView--" + newMicPosition);
        if (newMicPosition == -2) {
            // 刷新主播 和 视频嘉宾PK 麦上的布局
            refreshCustomOwnerView(-1);
            refreshCustomOwnerView(1);

        } else if (newMicPosition == 0 || newMicPosition == -1 || newMicPosition == 1) {

            if (newMicPosition != 0) {
                refreshOwnerMicroState(newMicPosition);
            }
        }
    }

    @Override
    public void release() {
        releaseOwnerViews();
        removeAllViews();
        renderModeListener = null;
        set_onMicroItemClickListener(null);
    }

    /**
     * Stops capture on every cached cell; resumeMicroViews restarts capture on the same cells.
     */
    public void pauseMicroViews() {
        for (int i = 0; i < ownerMicroViews.size(); i++) {
            VideoMicroView2 videoMicroView2 = (VideoMicroView2) ownerMicroViews.valueAt(i);
            if (videoMicroView2 != null) {
                videoMicroView2.stopCapture();
            }
        }

    }

    public void resumeMicroViews() {
        for (int i = 0; i < ownerMicroViews.size(); i++) {
            VideoMicroView2 videoMicroView2 = (VideoMicroView2) ownerMicroViews.valueAt(i);
            if (videoMicroView2 != null) {
                videoMicroView2.startCapture();
            }
        }
    }


    /**
     * Creates the cell for a position on the first call and updates the existing one on later
     * calls; only -1 and 1 have update branches, so other positions are only handled when first
     * created.
     */
    public void refreshCustomOwnerView(int micPosition) {
        LogUtil.d("room_log ---> IM", "refreshCustomRoomOwnerView--");
        VideoMicroView2 microView = (VideoMicroView2) ownerMicroViews.get(micPosition);

        if (microView == null) {
            // The container is added with buildMicroParams before the cell is built on it, and the
            // cell is cached by position so later calls take the update branches.
            FrameLayout customLayout = new FrameLayout(getContext());
            addView(customLayout, buildMicroParams(micPosition));
            VideoMicroView2 videoMicroView2 = new VideoMicroView2(getContext(), customLayout, micPosition);
            videoMicroView2.setOwnerListener(renderModeListener);
            // The room owner waits 60000 ms on the PK cell; every other case waits 15000 ms.
            videoMicroView2.setTimeoutMillis(AvRoomDataManager.get().isRoomOwner() && micPosition == 1 ? 60000L : 15000L);
            ownerMicroViews.put(micPosition, videoMicroView2);
            // Only the PK cell with the owner on mic starts with true; the owner cell always
            // starts with false.
            videoMicroView2.refreshRoomOwnerView(micPosition == 1 && AvRoomDataManager.get().isOwnerOnMic());
        } else if (micPosition == -1) {
            if (microView.getContainer() == null) {
                LogUtil.i("room_log ---> IM", "MIC_POSITION_BY_OWNER microView == null : " + (microView == null));
                LogUtil.i("room_log ---> IM", "MIC_POSITION_BY_OWNER microView.getViewGroup() == null : " + (microView.getContainer() == null));
                return;
            }
            // Recomputing the params lets the owner cell move between full screen and the left
            // half as the PK position fills or empties.
            RelativeLayout.LayoutParams microParams = buildMicroParams(micPosition);
            LogUtil.i("room_log ---> IM", "microView.getViewGroup() -- setLayoutParams width : " + microParams.width + " ; height : " + microParams.height);
            microView.getContainer().setLayoutParams(microParams);

            microView.refreshRoomOwnerView(false);

        } else if (micPosition == 1) {
            if (microView.getContainer() == null) {
                LogUtil.i("room_log ---> IM", "MIC_POSITION_BY_VIDEO_GUEST_PK microView == null : " + (microView == null));
                LogUtil.i("room_log ---> IM", "MIC_POSITION_BY_VIDEO_GUEST_PK microView.getViewGroup() == null : " + (microView.getContainer() == null));
                return;
            }
            // 检查对方是否在PK麦位上
            if (AvRoomDataManager.get().hasMemberInPk()) {
                // With a member in PK the cell is laid out again, refreshed with the owner-on-mic
                // flag, and its mute state is applied again.
                microView.getContainer().setLayoutParams(buildMicroParams(micPosition));

                microView.refreshRoomOwnerView(AvRoomDataManager.get().isOwnerOnMic());

                refreshOwnerMicroState(micPosition);
            } else {
                // Without a PK member the cell is destroyed and dropped from the map; for the room
                // owner, capture on the owner cell is then restarted after a delay.
                microView.destroy();
                ownerMicroViews.remove(micPosition);
                if (AvRoomDataManager.get().isRoomOwner()) {
                    refreshOwnerView();
                }
            }
        }
    }

    /**
     * Pauses the owner or PK cell of the bundle's uid only when KEY_FRAME_TYPE and
     * KEY_RENDER_RESOURCE are both 2; their defaults of 1 mean a bundle missing either key never
     * pauses a cell.
     */
    public void onVideoRenderState(Bundle state) {
        long uid = state.getLong("KEY_UID", 0L);
        int frameType = state.getInt("KEY_FRAME_TYPE", 1);
        int renderResource = state.getInt("KEY_RENDER_RESOURCE", 1);

        int micPosition = AvRoomDataManager.get().getMicPosition(uid);
        // Integer.MIN_VALUE is returned when the uid holds no mic position.
        if (Integer.MIN_VALUE == micPosition) {
            return;
        }
        if ((micPosition != -1 && micPosition != 1) || frameType != 2 || renderResource != 2) {
            return;
        }
        VideoMicroView2 microView = (VideoMicroView2) ownerMicroViews.get(micPosition);
        if (microView == null) {
            return;
        }
        microView.pause();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes on every attach; onDetachedFromWindow disposes it and releases all cells.
        chatEventSubscription = RxJavaSubjectProvider.get().getChatRoomEventObservable()
                .subscribe(chatEvents -> handleRoomEvent((RoomEvent) chatEvents));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing before release stops handleRoomEvent from running once the cells are torn
        // down.
        if (chatEventSubscription != null && !chatEventSubscription.isDisposed()) {
            chatEventSubscription.dispose();
            chatEventSubscription = null;
        }

        release();
        super.onDetachedFromWindow();
    }

    public void switchCamera() {
        // Switches the camera through the shared RTC engine rather than any single cell.
        RtcEngineManager.get().switchCameraFacing();
    }

    public void setOnVideoSwitchRenderModeListener(RoomKickListener listener) {
        // Reaches only cells created after this call; see renderModeListener.
        renderModeListener = listener;
    }
}
