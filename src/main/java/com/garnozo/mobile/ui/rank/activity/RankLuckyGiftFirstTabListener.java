/*
 * Click handler that selects the first sub-tab of RankLuckyGiftActivity, deselects the second and
 * asks the activity to reload its rank list; repeat clicks are throttled by a time stamp kept as a
 * tag on the view.
 */
package com.garnozo.mobile.ui.rank.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;

public final class RankLuckyGiftFirstTabListener implements View.OnClickListener {
    public final AppCompatTextView view;
    public final RankLuckyGiftActivity activity;

    public RankLuckyGiftFirstTabListener(AppCompatTextView view, RankLuckyGiftActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A missing or non-Long tag counts as time 0, so the first click always passes.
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
            this.activity.getBinding().firstTab.setSelected(true);
            this.activity.getBinding().secondTab.setSelected(false);
            RankLuckyGiftActivity.refreshRankList(this.activity);
            // The time is stored only for accepted clicks: after one accepted at 1000, a click at
            // 1300 is dropped (gap 300) and one at 1600 passes (gap 600).
            this.view.setTag(R.id.view_click_limit, System.currentTimeMillis());
        }

    }
}
