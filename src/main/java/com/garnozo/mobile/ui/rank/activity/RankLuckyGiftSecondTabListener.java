/*
 * Click handler that marks the second sub-tab selected and the first not, then has the activity
 * reload its rank list, ignoring repeat clicks through a time stamp tagged on this view.
 */
package com.garnozo.mobile.ui.rank.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;

public final class RankLuckyGiftSecondTabListener implements View.OnClickListener {
    public final AppCompatTextView view;
    public final RankLuckyGiftActivity activity;

    public RankLuckyGiftSecondTabListener(AppCompatTextView view, RankLuckyGiftActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Without a Long tag the last click time is 0, which any real clock reading exceeds by far
        // more than 500 ms.
        Object tag = this.view.getTag(R.id.view_click_limit);
        Long lastClick;
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }

        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTime >= 500L) {
            int defaultTab = RankLuckyGiftActivity.DEFAULT_TAB;
            this.activity.getBinding().firstTab.setSelected(false);
            this.activity.getBinding().secondTab.setSelected(true);
            RankLuckyGiftActivity.refreshRankList(this.activity);
            // Only accepted clicks refresh the stamp, so taps 200 ms apart at 0, 200, 400 and 600
            // yield reloads only at 0 and 600.
            this.view.setTag(R.id.view_click_limit, System.currentTimeMillis());
        }

    }
}
