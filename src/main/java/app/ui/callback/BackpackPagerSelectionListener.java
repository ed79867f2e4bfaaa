/*
 * Keeps the backpack's tab strip in step with its pager: the selected page's index selects the
 * same tab (PagerSelectionListener's kind 0, moved here). Scroll events change nothing.
 */
package app.ui.callback;

import androidx.viewpager.widget.ViewPager;

import com.garnozo.mobile.ui.me.shopping.view.BackpackTabView;

public final class BackpackPagerSelectionListener implements ViewPager.OnPageChangeListener {
    public final int    kind;
    public final Object target;

    public BackpackPagerSelectionListener(Object target, int kind) {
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
        ((BackpackTabView) target).selectTab(position);
    }
}
