/*
 * Search-box watcher of SearchActivity: each edit clears the old results and, when text is left,
 * posts a room search 800 ms later (earlier pending searches are dropped). This is the room-search
 * branch (type 11) of the shared PrepareTextWatcher, moved unchanged next to the search screen.
 */
package com.garnozo.mobile.ui.search;

import android.os.Handler;
import android.text.Editable;

import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_framework.util.util.StringUtils;

import text.SimpleTextWatcher;

public final class SearchTextWatcher extends SimpleTextWatcher {
    public final int type;
    public final Object target;

    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 11:
                LogUtil.i("afterTextChanged", s.toString());
                SearchActivity searchActivity = (SearchActivity) target;
                Handler handler = searchActivity.uiHandler;
                // Passing null removes every pending callback and message on uiHandler, including
                // the search posted by the previous keystroke, so only text left unchanged for 800
                // ms gets searched.
                handler.removeCallbacksAndMessages(null);
                // Old results are cleared at once, before the new search is even scheduled.
                searchActivity.searchAdapter.setNewData(null);

                // Empty text shows the no-data state and schedules nothing, so clearing the box
                // cancels any pending search.
                if (StringUtils.isEmpty(s.toString())) {
                    searchActivity.showNoData(0, null);
                } else {
                    searchActivity.showLoading();
                    // Example: typing a at t=0 posts a search for t=800; typing b at t=300 cancels
                    // it and posts one for t=1100 that holds the same Editable s.
                    handler.postDelayed(new RoomSearchRunnable(3, this, s), 800L);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The parameters come as (target, type), the reverse of the field order.
     */
    public SearchTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
