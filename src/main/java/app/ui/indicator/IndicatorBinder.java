/*
 * Static helpers that create a new forwarding listener for a MagicIndicator and attach it to a
 * ViewPager or a ViewPager2. Registering on a ViewPager2 adds a callback, so binding the same pair
 * twice forwards every event twice.
 */
package app.ui.indicator;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

/**
 * 适配 ViewPager 与 ViewPager2 绑定指示器相关监听。
 */
public abstract class IndicatorBinder {

    public static void bindViewPager(MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPagerIndicatorListener(indicator));
    }


    public static void bindViewPager2(MagicIndicator indicator, ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2IndicatorListener(indicator));
    }
}
