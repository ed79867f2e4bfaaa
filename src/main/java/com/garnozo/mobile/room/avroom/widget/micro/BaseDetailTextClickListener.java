/*
 * Click handler on a text view that shows the hour rank dialog through the AudioMicroView's detail
 * fragment. It ignores clicks within 500 ms of the last accepted one.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment;
import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;

public final class BaseDetailTextClickListener implements View.OnClickListener {
    public final DrawableTextView textView;
    public final AudioMicroView microView;

    public BaseDetailTextClickListener(DrawableTextView textView, AudioMicroView audioMicroView) {
        this.textView = textView;
        this.microView = audioMicroView;
    }

    @Override
    public final void onClick(View view) {
        Object tag = this.textView.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag reads as 0, so the first click always passes.
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }
        BaseRoomDetailFragment hourRank = microView.detailFragment;
        if (hourRank != null) {
            hourRank.showHourRankDialog();
        }
        // Only accepted clicks update the stamp, even when the fragment was null.
        this.textView.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
