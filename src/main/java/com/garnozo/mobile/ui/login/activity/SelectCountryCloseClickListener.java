/*
 * Click handler that finishes the country-selection activity. It ignores clicks that arrive within
 * 500 ms of the last accepted one, keeping that time as a tag on the text view.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import com.pelridor.xchat_core.R;

public final class SelectCountryCloseClickListener implements View.OnClickListener {
    public final TextView textView;
    public final SelectCountryActivity activity;

    public SelectCountryCloseClickListener(TextView textView, SelectCountryActivity selectCountryActivity) {
        this.textView = textView;
        this.activity = selectCountryActivity;
    }

    @Override
    public final void onClick(View view) {
        int limitKey = R.id.view_click_limit;
        Object tag = this.textView.getTag(limitKey);
        // A missing or non-Long tag counts as time 0, so the first click always passes.
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // Example: after a click accepted at 10,000 ms, a click at 10,300 gives 300, which is
        // under 500 and is ignored; a click at 10,600 is accepted.
        if (System.currentTimeMillis() - lastClickTime >= 500) {
            this.activity.finish();
            // The timestamp is stored only for accepted clicks, right after finish() is called.
            this.textView.setTag(limitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
