/*
 * Forwards taps on an SVGA animation view to the game action of the video guest bottom view,
 * dropping taps that come too quickly.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.pelridor.xchat_core.R;

public final class VideoSlaveShowGameClickListener implements View.OnClickListener {
    public final SVGAImageView view;
    public final VideoSlaveBottomView owner;

    public VideoSlaveShowGameClickListener(SVGAImageView view, VideoSlaveBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // Example: a stored 5000 and a tap at 5300 gives 300 and is dropped; a tap at 5600 gives
        // 600 and runs showGame.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showGame();
        // The time is stored on the view tag, so a new listener attached to the same view still
        // sees the earlier accepted time.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
