/*
 * Hosts a single page-navigator view and forwards tab selection and scroll progress to it.
 * setNavigator swaps the child view and calls onAttached, after which scrollTo and selectTab reach
 * the navigator. Both calls do nothing while no navigator is set.
 */
package com.garnozo.mobile.ui.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.navigator.PageScrollListener;
import navigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private PageScrollListener navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requires the navigator to be a CommonNavigator. The percent is stored on its scroll helper
     * only once the navigator has an adapter; otherwise the call is dropped.
     */
    public final void scrollTo(int scrollPercent) {
        if (this.navigator != null) {
            CommonNavigator navigator = (CommonNavigator) this.navigator;
            if (navigator.navigatorAdapter != null) {
                navigator.scrollHelper.setScrollState(scrollPercent);
            }
        }
    }

    /**
     * Same cast rule as scrollTo; the index goes straight to onPageSelected.
     */
    public final void selectTab(int currentIndex) {
        if (this.navigator != null) {
            ((CommonNavigator) this.navigator).onPageSelected(currentIndex);
        }
    }

    /** Pager callbacks, passed to a CommonNavigator navigator (nothing happens without one). */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.navigator != null) {
            ((CommonNavigator) this.navigator).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        selectTab(position);
    }

    public void onPageScrollStateChanged(int state) {
        scrollTo(state);
    }

    public PageScrollListener getNavigator() {
        return this.navigator;
    }

    public void setNavigator(PageScrollListener navigator) {
        // Setting the same instance again is a no-op, so its view isn't removed and re-added.
        if (this.navigator != navigator) {
            this.navigator = navigator;
            this.removeAllViews();
            // The old navigator view is always removed, so a non-View navigator leaves the
            // indicator empty. A View is added filling the frame before
            // onAttached is called on it.
            if (this.navigator instanceof View) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                this.addView((View) this.navigator, params);
                ((CommonNavigator) this.navigator).onAttached();
            }
        }
    }
}
