/*
 * Opens the rank action of the video guest bottom view when its image view is tapped, accepting
 * one tap per 500 ms.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;
import android.widget.ImageView;

import com.pelridor.xchat_core.R;

public final class VideoSlaveShowRankClickListener implements View.OnClickListener {
    public final ImageView view;
    public final VideoSlaveBottomView owner;

    public VideoSlaveShowRankClickListener(ImageView view, VideoSlaveBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // With no earlier Long tag, the gap is the whole epoch time, so the first tap always runs
        // showRank.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showRank();
        // Only accepted taps write the tag, so a burst of fast taps yields one call per 500 ms,
        // not one per tap.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
