/*
 * Page-change listener of the home tab pagers (AudioLiveFragment kind 2, HomeLiveFragment kind 3): the
 * page-selected, scroll and scroll-state callbacks update nothing. Kinds 2 and 3 moved unchanged out of the
 * merged app.ui.callback.PagerSelectionListener, same constructor.
 */
package com.garnozo.mobile.ui.home.fragment;

import androidx.viewpager.widget.ViewPager;

public final class HomePagerSelectionListener implements ViewPager.OnPageChangeListener {
    /** Selects the branch in onPageSelected: 2 and 3 do nothing. */
    public final int    kind;
    public final Object target;

    public HomePagerSelectionListener(Object target, int kind) {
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
            case 2:
                // nothing to update
                return;
            case 3:
                // nothing to update
                return;
        }
    }
}
