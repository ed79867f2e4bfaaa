/*
 * Click handler for the first panel button: with a 500 ms throttle it selects the first panel,
 * reloads the rank list, shows the tab row and redraws the rank view for the sub-tab already
 * chosen.
 */
package com.garnozo.mobile.ui.rank.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;

public final class RankLuckyGiftFirstPanelListener implements View.OnClickListener {
    public final AppCompatTextView view;
    public final RankLuckyGiftActivity activity;

    public RankLuckyGiftFirstPanelListener(AppCompatTextView view, RankLuckyGiftActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A missing or non-Long tag gives a last click time of 0, so the first click always
        // passes.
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
            this.activity.getBinding().firstPanelButton.setSelected(true);
            this.activity.getBinding().secondPanelButton.setSelected(false);
            RankLuckyGiftActivity.refreshRankList(this.activity);
            this.activity.showTab(true);
            // Passing firstTab.isSelected() lets the sub-tab chosen before switching panels carry
            // over, so returning to this panel does not reset it.
            RankLuckyGiftActivity.updateRankView(this.activity, this.activity.getBinding().firstTab.isSelected());
            // Visibility 0 is View.VISIBLE, undoing the INVISIBLE that the second-panel listener
            // sets.
            this.activity.getBinding().firstPanelTabs.setVisibility(0);
            this.view.setTag(R.id.view_click_limit, System.currentTimeMillis());
        }

    }
}
