/*
 * Click handler that opens the mic action menu on the AudioMicroView's detail fragment. It drops
 * clicks within 500 ms of the last accepted one on the same image.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment;
import com.pelridor.xchat_core.R;

public final class AudioDetailOpenClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioMicroView microView;

    public AudioDetailOpenClickListener(AppCompatImageView view, AudioMicroView microView) {
        this.view = view;
        this.microView = microView;
    }

    @Override
    public final void onClick(View view) {
        Object tag = this.view.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as 0, so the first click on a fresh image always
        // passes.
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }
        // detailFragment is read on each click; when it is null the click is only timestamped.
        AudioRoomDetailFragment audioRoomDetailFragment = microView.detailFragment;
        if (audioRoomDetailFragment != null) {
            audioRoomDetailFragment.showMicActionMenu();
        }
        this.view.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
