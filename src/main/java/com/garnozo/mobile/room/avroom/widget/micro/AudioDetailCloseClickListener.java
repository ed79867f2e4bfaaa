/*
 * Click handler that asks the AudioMicroView's detail fragment to open topic settings, accepting
 * at most one click per 500 ms per image.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment;
import com.pelridor.xchat_core.R;

public final class AudioDetailCloseClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioMicroView microView;

    public AudioDetailCloseClickListener(AppCompatImageView view, AudioMicroView microView) {
        this.view = view;
        this.microView = microView;
    }

    @Override
    public final void onClick(View view) {
        Object tag = this.view.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        // Example: last accepted at 10000 ms and a click at 10300 gives 300 < 500, so it is
        // ignored and the tag is left unchanged.
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }
        AudioRoomDetailFragment audioRoomDetailFragment = microView.detailFragment;
        if (audioRoomDetailFragment != null) {
            audioRoomDetailFragment.openRoomTopic();
        }
        // Stamped after the fragment call, and also when detailFragment was null.
        this.view.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
