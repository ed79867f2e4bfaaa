/*
 * Opens the invite action of the audio bottom view when its image view is tapped, with a minimum
 * gap between accepted taps.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelridor.xchat_core.R;

public final class AudioShowInviteClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioBottomView owner;

    public AudioShowInviteClickListener(AppCompatImageView view, AudioBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        // Any object may sit under this tag key; only a Long is read as a time, and anything else
        // falls back to 0.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showInvite();
        // Only accepted clicks update the tag, so tapping every 100 ms still opens the invite once
        // about every 500 ms.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
