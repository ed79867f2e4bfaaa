/*
 * Throttles taps on an image view so the owning audio bottom view toggles the microphone at most
 * once per 500 ms window.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelridor.xchat_core.R;

public final class AudioToggleMicClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioBottomView owner;

    public AudioToggleMicClickListener(AppCompatImageView view, AudioBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // A missing tag or one that is not a Long counts as 0, so the first click always passes
        // the time check.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.toggleMic();
        // Stored only after toggleMic returns, so the window runs from the end of an accepted
        // click, and dropped clicks never move it.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
