/*
 * Click handler that shows the room share dialog through the AudioMicroView's detail fragment,
 * here typed as BaseRoomDetailFragment. It uses the same 500 ms per-view throttle.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment;
import com.pelridor.xchat_core.R;

public final class BaseDetailClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioMicroView microView;

    public BaseDetailClickListener(AppCompatImageView view, AudioMicroView microView) {
        this.view = view;
        this.microView = microView;
    }

    @Override
    public final void onClick(View view) {
        Object tag = this.view.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as 0, so the first click passes.
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }
        BaseRoomDetailFragment detailView = microView.detailFragment;
        if (detailView != null) {
            detailView.showRoomShareDialog();
        }
        // Only accepted clicks reset the window, whether or not a fragment was present.
        this.view.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
