/*
 * Routes taps on an image view to the settings action of the audio bottom view, accepting at most
 * one tap per 500 ms.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelridor.xchat_core.R;

public final class AudioShowSettingsClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioBottomView owner;

    public AudioShowSettingsClickListener(AppCompatImageView view, AudioBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // With no earlier accepted click, the difference equals the current epoch time, which is
        // far above 500, so the tap goes through.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showSettings();
        // Any other listener that uses this tag key on the same view shares this throttle window,
        // since both read and write the same tag.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
