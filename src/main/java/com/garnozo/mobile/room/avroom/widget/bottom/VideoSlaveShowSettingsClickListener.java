/*
 * Throttles taps on an image view so the video guest bottom view opens its settings at most once
 * per 500 ms.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;
import android.widget.ImageView;

import com.pelridor.xchat_core.R;

public final class VideoSlaveShowSettingsClickListener implements View.OnClickListener {
    public final ImageView view;
    public final VideoSlaveBottomView owner;

    public VideoSlaveShowSettingsClickListener(ImageView view, VideoSlaveBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // A missing tag or one that is not a Long is read as 0, so the first tap on this view
        // always goes through.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showSettings();
        // Writing the time only after showSettings means dropped taps never extend the window,
        // which is always measured from the last accepted tap.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
