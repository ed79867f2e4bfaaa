/*
 * Relays ViewPager2 page selection to GiftPagerSelector.onTabSelected and passes the new page
 * position unchanged.
 */
package com.garnozo.mobile.room.gift.widget;

import androidx.viewpager2.widget.ViewPager2;

public final class GiftPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final GiftPagerSelector selector;

    public GiftPageChangeCallback(GiftPagerSelector giftPagerSelector) {
        selector = giftPagerSelector;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        // ViewPager2 calls this whenever the current page changes, whether by swipe or by
        // setCurrentItem.
        selector.onTabSelected(i);
    }
}
