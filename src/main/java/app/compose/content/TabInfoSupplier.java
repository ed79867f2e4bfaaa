/*
 * Supplies, on each invoke, content for a GameListGroupFragment ranking screen, and mode, fixed at
 * construction, picks which content. Mode 0 passes t.A three TabInfo values with ids 0, 1 and 2,
 * labelled by the daily, weekly and totally string resources. Any other mode passes t.A three
 * fragments from AppUtils.newRankListFragment built with the fragment's rankType and 1, 2 and 3.
 */
package app.compose.content;

import androidx.fragment.app.i0_2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupFragment;
import com.pelridor.xchat_core.home.TabInfo;

import app.ml.AppUtils;

import kotlin.collections.t;

public final class TabInfoSupplier implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final GameListGroupFragment fragment;

    public TabInfoSupplier(GameListGroupFragment fragment, int kind) {
        this.mode = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GameListGroupFragment gameListGroupFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // getString is called on every invoke, so the fragment must be attached to a
                // context at that point.
                return t.A(new TabInfo[]{new TabInfo(0, gameListGroupFragment.getString(R.string.daily)), new TabInfo(1, gameListGroupFragment.getString(R.string.weekly)), new TabInfo(2, gameListGroupFragment.getString(R.string.totally))});
            default:
                return t.A(new i0_2[]{AppUtils.newRankListFragment(gameListGroupFragment.rankType, 1), AppUtils.newRankListFragment(gameListGroupFragment.rankType, 2), AppUtils.newRankListFragment(gameListGroupFragment.rankType, 3)});
        }
    }
}
