/*
 * Runs one of three fixed actions on a RoomOwnerVideoView when posted. The action is chosen once
 * by kind: 0 starts surface capture, 1 notifies the view's listener, and anything else recovers
 * the owner view after an error.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.ixneto.surface.SurfaceSource;

import app.listeners.ActionListener;

public final class VideoMicroViewTask implements Runnable {
    public final int kind;
    public final RoomOwnerVideoView ownerView;

    public VideoMicroViewTask(RoomOwnerVideoView roomOwnerVideoView, int kind) {
        this.kind = kind;
        this.ownerView = roomOwnerVideoView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                RoomOwnerVideoView roomOwnerVideoView = this.ownerView;
                // Capture starts only while micPosition is -1. Any other position makes this run a
                // silent no-op.
                if (roomOwnerVideoView.micPosition == -1) {
                    SurfaceSource.startCapture();
                    LogUtil.d("VideoMicroView", "startCapture");
                    return;
                }
                return;
            }
            case 1: {
                RoomOwnerVideoView roomOwnerVideoView = this.ownerView;
                ActionListener actionListener = roomOwnerVideoView.listener;
                // The listener may be null, in which case nothing happens.
                if (actionListener != null) {
                    actionListener.onFinish();
                    return;
                }
                return;
            }
            default: {
                RoomOwnerVideoView roomOwnerVideoView = this.ownerView;
                LogUtil.d("VideoMicroView", "operatorCdnVideoViewError--");
                // Any kind other than 0 or 1 ends here. The owner view is released first and only
                // then refreshed with true, and the log line marks each pass through this path.
                roomOwnerVideoView.releaseOwnerView();
                roomOwnerVideoView.refreshOwnerView(true);
                return;
            }
        }
    }
}
