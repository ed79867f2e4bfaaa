/*
 * Pager listener whose behaviour depends on type. Type 0 passes a rank type into the RankFragment
 * view model on every scroll, type 1 passes the selected tab's rank type into the RankListFragment
 * view model, and every type still forwards each event to IndicatorPageListener.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

import androidx.fragment.app.Fragment;

import com.garnozo.mobile.ui.home.model.RankViewModel;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

import app.ui.indicator.ViewPager2IndicatorListener;

public final class RankPagerListener extends ViewPager2IndicatorListener {
    /**
     * Cast to RankFragment for type 0 and to RankListFragment for type 1, so the type must match
     * the fragment or a ClassCastException follows.
     */
    public final Fragment fragment;
    public final int type;

    public RankPagerListener(Fragment fragment, MagicIndicator magicIndicator, int type) {
        super(magicIndicator);

        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (type) {
            case 0:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Maps the tab position to its rank type
                RankViewModel viewModel = ((RankFragment) fragment).getViewModel();
                // Positions map 0 to 2, 1 to 1, 2 to 3, 3 to 9 and 4 to 5, and any other position
                // falls back to 2. The value goes to tabIndex.k on every scroll callback, not only
                // on selection.
                viewModel.getTabIndexLive().setValue(position != 0 ? position != 1 ? position != 2 ? position != 3 ? position != 4 ? 2 : 5 : 9 : 3 : 1 : 2);

                return;
            default:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (type) {
            case 1:
                super.onPageSelected(position);
                RankListFragment listFragment = (RankListFragment) fragment;
                RankViewModel viewModel = listFragment.getViewModel();
                // Here the mapping comes from RankListFragment.mapTabToRankType, not from the
                // inline table used for type 0.
                int intValue = listFragment.mapTabToRankType(position);
                viewModel.getRankTypeIndexLive().setValue(intValue);

                return;
            // Type 0 only breaks out of the switch and then makes the same base call that default
            // makes.
            case 0:
                break;
            default:
                super.onPageSelected(position);
                return;
        }
        super.onPageSelected(position);
    }
}
