/*
 * Throttles taps on a relative layout so the video guest bottom view toggles the microphone at
 * most once per 500 ms.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;
import android.widget.RelativeLayout;

import com.pelridor.xchat_core.R;

public final class VideoSlaveToggleMicClickListener implements View.OnClickListener {
    public final RelativeLayout view;
    public final VideoSlaveBottomView owner;

    public VideoSlaveToggleMicClickListener(RelativeLayout view, VideoSlaveBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // The tag sits on the whole layout, so taps on any of its children that reach this
        // listener share one window.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.toggleMic();
        // Recorded after toggleMic, so two quick taps toggle only once and the mic does not flip
        // back at once.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
