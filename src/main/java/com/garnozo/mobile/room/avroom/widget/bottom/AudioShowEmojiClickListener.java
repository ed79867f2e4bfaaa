/*
 * Opens the emoji action of the audio bottom view from a tap on its image view, dropping taps that
 * follow too closely.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelridor.xchat_core.R;

public final class AudioShowEmojiClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioBottomView owner;

    public AudioShowEmojiClickListener(AppCompatImageView view, AudioBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // If the tag was never set or holds another type, 0 is used, so the very first tap is
        // never dropped.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showEmoji();
        // The time is written after showEmoji, so if showEmoji throws, no time is stored and the
        // next tap is not throttled.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
