/*
 * Click handler on an image that forwards to AudioMicroView.onMainMicroClick, accepting at most
 * one click per 500 ms per image.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelridor.xchat_core.R;

public final class MicViewClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioMicroView microView;

    public MicViewClickListener(AppCompatImageView view, AudioMicroView audioMicroView) {
        this.view = view;
        this.microView = audioMicroView;
    }

    @Override
    public final void onClick(View view) {
        Object tag = this.view.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }
        // Runs only for clicks past the 500 ms window; a missing tag counts as 0.
        AudioMicroView.onMainMicroClick(this.microView);
        this.view.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
