/*
 * Forwards taps on an image view to the invite action of the video guest bottom view, dropping
 * taps that come too close together.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;
import android.widget.ImageView;

import com.pelridor.xchat_core.R;

public final class VideoSlaveShowInviteClickListener implements View.OnClickListener {
    public final ImageView view;
    public final VideoSlaveBottomView owner;

    public VideoSlaveShowInviteClickListener(ImageView view, VideoSlaveBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // Anything other than a Long under this tag key is treated as 0, so a view without a
        // stored time always accepts the tap.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showInvite();
        // Example: accepted at 8000 ms, a tap at 8450 gives 450 and is dropped, while one at 8500
        // gives 500, is not under the limit, and runs.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
