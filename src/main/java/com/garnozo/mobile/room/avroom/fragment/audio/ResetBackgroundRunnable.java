/*
 * Stops the fragment's background animation and then puts the default audio room drawable back on
 * the background image. When the fragment's binding is null, the image step is skipped, but the
 * animation is still stopped.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import android.widget.ImageView;

import com.garnozo.mobile.R;

import app.binding.AudioRoomDetailBinding;

public final class ResetBackgroundRunnable implements Runnable {
    public final AudioRoomDetailFragment fragment;

    public ResetBackgroundRunnable(AudioRoomDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AudioRoomDetailFragment fragment = this.fragment;
        fragment.stopTopicAnim();
        AudioRoomDetailBinding db = fragment.getBinding();
        ImageView ivRoomBg = db != null ? db.ivRoomBg : null;
        if (ivRoomBg != null) {
            ivRoomBg.setImageResource(R.drawable.bg_room_audio_default);
        }
    }
}
