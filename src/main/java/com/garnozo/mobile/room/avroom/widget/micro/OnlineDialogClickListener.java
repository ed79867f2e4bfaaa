/*
 * Click handler on a text view that builds a new VideoRoomOnlineDialog and shows it through the
 * AudioMicroView's detail fragment. Clicks within 500 ms of the last accepted one are ignored.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment;
import com.garnozo.mobile.room.dialog.VideoRoomOnlineDialog;
import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;

import kotlin.reflect.KProperty;

public final class OnlineDialogClickListener implements View.OnClickListener {
    public final DrawableTextView textView;
    public final AudioMicroView microView;

    public OnlineDialogClickListener(DrawableTextView textView, AudioMicroView microView) {
        this.textView = textView;
        this.microView = microView;
    }

    @Override
    public final void onClick(View view) {
        Object tag = this.textView.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }

        AudioRoomDetailFragment roomDetailFragment = microView.detailFragment;
        if (roomDetailFragment != null) {
            // A fresh dialog is made on every accepted click, so the 500 ms throttle is what stops
            // a quick double tap from showing two.
            VideoRoomOnlineDialog dialog = new VideoRoomOnlineDialog();
            // Hands the host fragment to the dialog's delegated property before showing it.
            dialog.setRoomFragment(roomDetailFragment);
            roomDetailFragment.showDialogFragment(dialog);
        }
        // Stamped even when no fragment was present and no dialog was shown.
        this.textView.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
