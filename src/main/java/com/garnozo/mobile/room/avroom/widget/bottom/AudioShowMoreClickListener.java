/*
 * Sends taps on an image view to the more-options action of the audio bottom view, at most once
 * per 500 ms.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelridor.xchat_core.R;

public final class AudioShowMoreClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioBottomView owner;

    public AudioShowMoreClickListener(AppCompatImageView view, AudioBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // A Long tag means an earlier accepted tap; for example, a stored 2000 and a tap at 2499
        // gives 499, which is under the limit, so the tap is dropped.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showMore();
        // Dropped taps leave the stored time unchanged, so the 500 ms window is always measured
        // from the last accepted tap.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
