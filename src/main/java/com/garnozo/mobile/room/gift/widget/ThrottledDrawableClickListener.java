/*
 * Click listener on a DrawableTextView that calls GiftPagerSelector.onSendClick at most once per
 * 250 ms. The time of the last accepted click is stored as a tag on the view.
 */
package com.garnozo.mobile.room.gift.widget;

import android.view.View;

import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;

public final class ThrottledDrawableClickListener implements View.OnClickListener {
    public final DrawableTextView view;
    public final GiftPagerSelector selector;

    public ThrottledDrawableClickListener(DrawableTextView drawableTextView, GiftPagerSelector giftPagerSelector) {
        view = drawableTextView;
        selector = giftPagerSelector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = R.id.view_click_limit;
        DrawableTextView drawableTextView = this.view;
        Object tag = drawableTextView.getTag(i);
        // A missing or non-Long tag reads as 0, so the first click always passes.
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue >= 250) {
            GiftPagerSelector.onSendClick(selector);
            // The stamp is taken after onSendClick returns, so a slow handler widens the window.
            // Example: clicks at 1000 and 1200 ms differ by 200, and the second is dropped.
            drawableTextView.setTag(i, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
