/*
 * Click handler for RankingChatListActivity whose behaviour depends on the type given at
 * construction. Type 0 finishes the activity, and any other type selects a tab using the clicked
 * view's id.
 */
package com.garnozo.mobile.base.activity;

import android.view.View;

import com.garnozo.mobile.ui.rank.activity.RankingChatListActivity;

/**
 * The type Ranking chat click listener.
 */
public final class RankingChatClickListener implements View.OnClickListener {

    public final int type;
    public final RankingChatListActivity activity;

    public RankingChatClickListener(RankingChatListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 1, higher types and negative types all take the same tab path; for example, type 2
        // acts exactly like type 1.
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                int i = RankingChatListActivity.DEFAULT_TAB;
                activity.selectTab(view.getId());
                break;
            default:
                int i2 = RankingChatListActivity.DEFAULT_TAB;
                activity.selectTab(view.getId());
                break;
        }
    }
}
