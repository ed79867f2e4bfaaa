/*
 * Performs the same forwarding as the ViewPager listener, but as a ViewPager2 callback. Offsets go
 * to the indicator's navigator, selections to selectTab, and scroll-state changes to scrollTo.
 */
package app.ui.indicator;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.navigator.PageScrollListener;
import navigator.CommonNavigator;

import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

/**
 * ViewPager2 绑定 监听
 */
public class ViewPager2IndicatorListener extends ViewPager2.OnPageChangeCallback {

    public final MagicIndicator indicator;

    public ViewPager2IndicatorListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Skipped when no navigator is set. Otherwise the navigator is cast to CommonNavigator,
        // the only navigator type this path supports.
        PageScrollListener scrollListener = indicator.getNavigator();
        if (scrollListener != null) {
            ((CommonNavigator) scrollListener).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        indicator.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.scrollTo(state);
    }


}
