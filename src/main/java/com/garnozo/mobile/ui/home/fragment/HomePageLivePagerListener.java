/*
 * Page-change listener of the country tabs' pager (HomePageLiveFragment, kind 4): a selected page
 * is recorded as the fragment's pageIndex, nothing else is refreshed; the scroll and scroll-state
 * callbacks do nothing. Kind 4 moved unchanged out of the merged app.ui.callback.PagerSelectionListener,
 * same constructor.
 */
package com.garnozo.mobile.ui.home.fragment;

import androidx.viewpager.widget.ViewPager;

public final class HomePageLivePagerListener implements ViewPager.OnPageChangeListener {
    /** Selects the branch in onPageSelected: 4 casts to HomePageLiveFragment. */
    public final int    kind;
    public final Object target;

    public HomePageLivePagerListener(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 4:
                HomePageLiveFragment fragment = (HomePageLiveFragment) target;
                // Only records the selected position on the fragment; no view is refreshed here.
                fragment.pageIndex = position;
                return;
        }
    }
}
