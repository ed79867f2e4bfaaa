/*
 * Forwards ViewPager2 page selections to a GameListFragment. It first stores the selected index in
 * the fragment's selectIndex value and then calls selectTab with the same index, in that order.
 */
package app.compose.content;

import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.ui.home.fragment.rank.game.GameListFragment;

public final class RankPageListener extends ViewPager2.OnPageChangeCallback {
    public final GameListFragment fragment;

    public RankPageListener(GameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int i) {
        GameListFragment gameListGroupFragment = this.fragment;
        gameListGroupFragment.getSelectIndex().setIntValue(i);
        gameListGroupFragment.selectTab(i);
    }
}
