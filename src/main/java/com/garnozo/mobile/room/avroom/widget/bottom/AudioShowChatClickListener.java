/*
 * Forwards taps on an image view to the chat action of the audio bottom view, dropping repeat taps
 * that arrive too soon.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelridor.xchat_core.R;

public final class AudioShowChatClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioBottomView owner;

    public AudioShowChatClickListener(AppCompatImageView view, AudioBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        // The last accepted click time is kept in a tag on the view, so the throttle state belongs
        // to the view and not to this listener.
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showChat();
        // Example: an accepted tap at 1000 ms stores 1000; a tap at 1400 gives 400 and is dropped,
        // and one at 1550 gives 550 and runs showChat.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
