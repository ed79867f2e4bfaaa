/*
 * Routes a ViewPager's page-selected events to one of several screens, chosen by the integer kind
 * given with the target. The scroll and scroll-state callbacks do nothing. The target is cast
 * inside each branch, so kind and the target's real type must match or
 * onPageSelected throws ClassCastException.
 */
package app.ui.callback;

import androidx.viewpager.widget.ViewPager;

import com.garnozo.mobile.ui.me.user.activity.ShowPhotoActivity;

public final class PagerSelectionListener implements ViewPager.OnPageChangeListener {
    /**
     * Selects the branch in onPageSelected (0 moved to BackpackPagerSelectionListener, 1 to
     * MallPagerSelectionListener, 2 and 3 to HomePagerSelectionListener, 4 to
     * HomePageLivePagerListener): every other value casts to
     * ShowPhotoActivity. The target is a view, a fragment or an activity, so it is held as Object.
     */
    public final int    kind;
    public final Object target;

    public PagerSelectionListener(Object target, int kind) {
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
            default:
                // The label shows a one-based position over the adapter count, so position 2 with
                // 5 photos gives "3/5". A null adapter shows 0 as the total.
                ShowPhotoActivity activity = (ShowPhotoActivity) target;
                if (position == 0) {
                    activity.indexText.setText((position + 1) + "/"
                            + (activity.photoAdapter == null ? 0 : activity.photoAdapter.getCount()));
                }
                activity.indexText.setText((position + 1) + "/"
                        + (activity.photoAdapter != null ? activity.photoAdapter.getCount() : 0));
                return;
        }
    }
}
