/*
 * Writes the current time into the view's click-limit tag on accepted taps and takes no other
 * action.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.view.View;

import com.pelridor.xchat_core.R;

public final class DebounceClickListener implements View.OnClickListener {
    public final View view;

    public DebounceClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = this.view.getTag(viewClickLimit);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Object viewTa = (Long) tag;
        long tagTime = viewTa != null ? ((Long) viewTa).longValue() : 0;
        // Example: with a stamp at 0, a tap at 300 ms leaves the stamp at 0, while a tap at 600 ms
        // replaces it.
        if (System.currentTimeMillis() - tagTime >= ((long) 500)) {
            this.view.setTag(viewClickLimit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
