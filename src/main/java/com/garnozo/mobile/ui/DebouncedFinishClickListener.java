/*
 * Finishes the given activity when clicked and ignores repeated clicks within 500 ms. The time of
 * the last accepted click is kept as a tag on the view.
 */
package com.garnozo.mobile.ui;

import android.view.View;

import com.pelridor.xchat_core.R;

public final class DebouncedFinishClickListener implements View.OnClickListener
{
    public final View view;

    public final EmptyActivity activity;

    public DebouncedFinishClickListener(View view, EmptyActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        int clickLimitKey = R.id.view_click_limit;
        // The tag is read from the stored view, not from clickedView, so the debounce follows
        // this.view.
        Object tag = this.view.getTag(clickLimitKey);
        Long lastClick;
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }
        // Before the first click there is no Long tag, so the time is 0 and the first click always
        // passes. For example, if a click is accepted at t=1000, a click at 1300 is ignored and
        // one at 1500 is accepted.
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // Ignore clicks within 500 ms of the last accepted one
        if (System.currentTimeMillis() - lastClickTime >= 500L) {
            this.activity.finish();
            this.view.setTag(clickLimitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
