/*
 * Handles two clicks on SearchActivity: action 0 closes the screen, and any other action wipes the
 * stored search history.
 */
package com.garnozo.mobile.ui.search;

import android.view.View;

import com.pelridor.xchat_framework.util.util.json.Json;

import prefs.SpUtils;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                activity.finish();
                break;
            }
            default: {
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                // Both the persisted string and the in-memory Json are reset, so the refresh finds
                // no keys and hides the history block.
                SpUtils.put("search_history", "");
                activity.searchHistory = new Json();
                activity.refreshSearchHistory();
                break;
            }
        }
    }
}
