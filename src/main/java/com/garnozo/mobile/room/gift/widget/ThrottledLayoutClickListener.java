/*
 * Throttles clicks on a ConstraintLayout to one GiftPagerSelector.onPanelClick per 500 ms, twice
 * the window of the send listeners. The last accepted time is kept in the layout's
 * view_click_limit tag.
 */
package com.garnozo.mobile.room.gift.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelridor.xchat_core.R;

public final class ThrottledLayoutClickListener implements View.OnClickListener {
    public final ConstraintLayout view;
    public final GiftPagerSelector selector;

    public ThrottledLayoutClickListener(ConstraintLayout constraintLayout, GiftPagerSelector giftPagerSelector) {
        view = constraintLayout;
        selector = giftPagerSelector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = R.id.view_click_limit;
        ConstraintLayout constraintLayout = this.view;
        Object tag = constraintLayout.getTag(i);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        // With no tag the stored time is 0, so the first click always runs. After that, a click
        // 400 ms after the last stamp is dropped and one at 500 ms runs.
        if (System.currentTimeMillis() - longValue >= 500) {
            GiftPagerSelector.onPanelClick(selector);
            constraintLayout.setTag(i, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
