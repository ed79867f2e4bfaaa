/*
 * Adapts a ViewPager's page-change callbacks to a MagicIndicator. Scroll-state changes go to its
 * scrollTo, selections go to selectTab, and scroll offsets go to its navigator.
 */
package app.ui.indicator;

import androidx.viewpager.widget.ViewPager;

import app.ui.navigator.PageScrollListener;
import navigator.CommonNavigator;

import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

/**
 * ViewPager 绑定监听：将页面滚动与选中事件转发给指示器
 */
public final class ViewPagerIndicatorListener implements ViewPager.OnPageChangeListener {

    public final MagicIndicator indicator;

    public ViewPagerIndicatorListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.scrollTo(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no navigator, scroll progress is dropped while selection and state still reach the
        // indicator. A navigator that is set must be a CommonNavigator because of the cast.
        PageScrollListener scrollListener = indicator.getNavigator();
        if (scrollListener != null) {
            ((CommonNavigator) scrollListener).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        indicator.selectTab(position);
    }
}
