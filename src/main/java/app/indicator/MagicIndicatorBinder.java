/*
 * Connects a MagicIndicator to either a ViewPager or a ViewPager2. Each method registers a
 * page-change listener that passes every scroll-state, scroll and selection callback to the
 * indicator unchanged, so the indicator handles both pager types the same way.
 */
package app.indicator;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public abstract class MagicIndicatorBinder {

    public static void bindToViewPager(final MagicIndicator indicator, ViewPager viewPager) {
        // The anonymous listener holds the indicator, so the indicator stays reachable for as long
        // as the pager keeps this listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }

    public static void bindToViewPager2(final MagicIndicator indicator, ViewPager2 viewPager2) {
        // registerOnPageChangeCallback adds a callback, and nothing here unregisters it. Binding
        // the same pair twice forwards every event twice.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
