/*
 * Callback contract for a banner pager: an item list arriving, plus scroll-state, scroll-offset
 * and page-selection events.
 */
package app.pager;

import java.util.List;

public interface BannerPageListener {
    void onItemsLoaded(List items);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
