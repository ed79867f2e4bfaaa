/*
 * Throttles clicks on a FrameLayout so GiftPagerSelector.onSendClick runs at most once per 250 ms.
 * The last accepted time is kept in the frame's view_click_limit tag.
 */
package com.garnozo.mobile.room.gift.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.pelridor.xchat_core.R;

public final class ThrottledFrameClickListener implements View.OnClickListener {
    public final FrameLayout view;
    public final GiftPagerSelector selector;

    public ThrottledFrameClickListener(FrameLayout frameLayout, GiftPagerSelector giftPagerSelector) {
        view = frameLayout;
        selector = giftPagerSelector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = R.id.view_click_limit;
        FrameLayout frameLayout = this.view;
        // Reads the tag from the captured frame layout, not from the clicked view passed in.
        Object tag = frameLayout.getTag(i);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        // Example: with a last stamp of 1000, a click at 1249 gives 249 and is ignored. A click at
        // 1250 fires and restamps.
        if (System.currentTimeMillis() - longValue >= 250) {
            GiftPagerSelector.onSendClick(selector);
            frameLayout.setTag(i, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
