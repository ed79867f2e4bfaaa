/*
 * Click handler on a text view that opens the host rank through the AudioMicroView's detail
 * fragment. It ignores clicks within 500 ms of the last accepted one.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment;
import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;

public final class AudioDetailTextClickListener implements View.OnClickListener {
    public final DrawableTextView textView;
    public final AudioMicroView microView;

    public AudioDetailTextClickListener(DrawableTextView textView, AudioMicroView microView) {
        this.textView = textView;
        this.microView = microView;
    }

    @Override
    public final void onClick(View view) {
        // The throttle time is kept on the text view itself under view_click_limit, not on the
        // clicked view argument.
        Object tag = this.textView.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }
        AudioRoomDetailFragment audioRoomDetailFragment = microView.detailFragment;
        // A null fragment skips the call, but the click still starts a new 500 ms window.
        if (audioRoomDetailFragment != null) {
            audioRoomDetailFragment.openHostRank();
        }
        this.textView.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
