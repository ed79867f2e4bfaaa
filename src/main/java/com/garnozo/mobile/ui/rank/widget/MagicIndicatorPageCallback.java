/*
 * Forwards ViewPager2 page events (scroll state, scroll offsets and selection) to a MagicIndicator
 * so the indicator follows the pager. The indicator is held weakly, so this callback does not keep
 * it alive. Once the indicator has been collected, every event is dropped.
 */
package com.garnozo.mobile.ui.rank.widget;

import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

import java.lang.ref.WeakReference;

public class MagicIndicatorPageCallback extends ViewPager2.OnPageChangeCallback {

    private final WeakReference indicatorRef;


    public MagicIndicatorPageCallback(MagicIndicator indicator) {
        this.indicatorRef = new WeakReference(indicator);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Each handler reads the reference again, because the indicator may be collected between
        // events.
        MagicIndicator magicIndicator = (MagicIndicator) indicatorRef.get();
        if (magicIndicator != null) {
            magicIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        MagicIndicator magicIndicator = (MagicIndicator) indicatorRef.get();
        if (magicIndicator != null) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        MagicIndicator magicIndicator = (MagicIndicator) indicatorRef.get();
        if (magicIndicator != null) {
            magicIndicator.onPageSelected(position);
        }
    }
}
