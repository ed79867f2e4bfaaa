/*
 * Restyles a rank tab title (RankTabAdapter) as the strip selects or leaves it. Kind 7, the ranking
 * item layout: the selected title's text is marked selected and its underline shows; a deselected
 * one clears both. Kind 11, the white bold titles: the selected title is white, a deselected one
 * the faded white of the app's white tab strips. Swipe progress changes nothing.
 */
package fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.ColorUtils;
import com.garnozo.mobile.R;
import titleview.SimplePagerTitleView;

public final class FragmentViewCache implements SimplePagerTitleView.OnPagerTitleChangeListener {
    private final int kind;
    private final Object first;
    private final Object second;

    public FragmentViewCache(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (kind == 7) {
            ((View) first).setVisibility(View.VISIBLE);
            ((TextView) second).setSelected(true);
        } else {
            ((TextView) first).setTextColor(ColorUtils.getColor((Context) second, R.color.white));
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (kind == 7) {
            ((View) first).setVisibility(View.INVISIBLE);
            ((TextView) second).setSelected(false);
        } else {
            ((TextView) first).setTextColor(ColorUtils.getColor((Context) second, R.color.white_alpha_60));
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
