/*
 * Forwards ViewPager2 page events from a BannerViewPager to its BannerPageCallback. It uses
 * BannerUtils.getRealPosition to turn raw positions, which may lie in a large looping range, into
 * real item indices. On selection it also stores the real index in pager.a, and when looping it
 * jumps back from either end of the range so that swiping can go on.
 */
package app.banner;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;

import app.callback.BannerPageCallback;
import app.utils.BannerUtils;

public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    
    public final BannerViewPager pager;
    
    public BannerPageChangeListener(final BannerViewPager pager) {
        this.pager = pager;
    }
    
    @Override
    public final void onPageScrollStateChanged(final int state) {
        super.onPageScrollStateChanged(state);
        final BannerPageCallback d = pager.d;
    }
    
    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        final BannerViewPager pager = this.pager;
        final int size = pager.i.items.size();
        pager.g.a().getClass();
        final int q = BannerUtils.getRealPosition(position, size);
        // With an empty item list the callback is skipped, so it never receives an index for an
        // item that does not exist.
        if (size > 0) {
            final BannerPageCallback d = pager.d;
            if (d != null) {
                d.onPageScrolled(q, positionOffset, positionOffsetPixels);
            }
        }
    }
    
    @Override
    public final void onPageSelected(final int n) {
        super.onPageSelected(n);
        final BannerViewPager pager = this.pager;
        final int size = pager.i.items.size();
        final boolean b = pager.g.a().b;
        final int q = BannerUtils.getRealPosition(n, size);
        // pager.a is updated before the callback fires, so the callback and any later reads see
        // the same real index.
        pager.a = q;
        // on the first or last page of the looping range jump back near the middle
        if (size > 0 && b && (n == 0 || n == 999)) {
            if (pager.e()) {
                // 0 and 999 are the ends of the 1000 positions BannerAdapter reports when looping.
                // 500 - 500 % size + q keeps the real index: with size 3 and q 2 this gives 498 +
                // 2 = 500.
                pager.f.setCurrentItem(500 - 500 % pager.i.items.size() + q, false);
            } else {
                pager.f.setCurrentItem(q, false);
            }
        }
        final BannerPageCallback d = pager.d;
        if (d != null) {
            d.onPageSelected(pager.a);
        }
    }
    
}
