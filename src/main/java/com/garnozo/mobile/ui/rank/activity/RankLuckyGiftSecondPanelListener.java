/*
 * Click handler for the second panel button: behind a 500 ms throttle it selects this panel,
 * reloads the rank list, hides the tab row and hides the first panel's header, footer and tabs.
 */
package com.garnozo.mobile.ui.rank.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;

public final class RankLuckyGiftSecondPanelListener implements View.OnClickListener {
    public final AppCompatTextView view;
    public final RankLuckyGiftActivity activity;

    public RankLuckyGiftSecondPanelListener(AppCompatTextView view, RankLuckyGiftActivity activity) {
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
            this.activity.getBinding().firstPanelButton.setSelected(false);
            this.activity.getBinding().secondPanelButton.setSelected(true);
            RankLuckyGiftActivity.refreshRankList(this.activity);
            this.activity.showTab(false);
            // 8 is View.GONE, so the header and footer give up their layout space.
            this.activity.getBinding().firstPanelHeader.setVisibility(8);
            this.activity.getBinding().firstPanelFooter.setVisibility(8);
            // 4 is View.INVISIBLE: the tab row is hidden but keeps its space, so the layout below
            // does not shift when the first panel brings it back.
            this.activity.getBinding().firstPanelTabs.setVisibility(4);
            this.view.setTag(R.id.view_click_limit, System.currentTimeMillis());
        }

    }
}
