/*
 * Click handler on the marquee text that calls AudioMicroView.onMainMicroClick, as the image
 * listener does, with its own 500 ms throttle.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.pelridor.xchat_core.R;

public final class MarqueeClickListener implements View.OnClickListener {
    public final GradientMarqueeTextView marqueeView;
    public final AudioMicroView microView;

    public MarqueeClickListener(GradientMarqueeTextView marqueeView, AudioMicroView microView) {
        this.marqueeView = marqueeView;
        this.microView = microView;
    }

    @Override
    public final void onClick(View view) {
        Object tag = this.marqueeView.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }
        AudioMicroView.onMainMicroClick(this.microView);
        // The stamp lives on the marquee view, so its window is separate from the image's.
        this.marqueeView.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
