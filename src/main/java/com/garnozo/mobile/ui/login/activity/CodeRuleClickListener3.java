/*
 * Opens the code rule web page through WebUrl.CODE_RULE.jump() when the text view is tapped. Taps
 * within 500 ms of the last accepted one are ignored.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.constant.WebUrl;

public final class CodeRuleClickListener3 implements View.OnClickListener {

    public final AppCompatTextView textView;

    public CodeRuleClickListener3(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }

    @Override
    public final void onClick(View view) {
        int clickLimitKey = R.id.view_click_limit;
        View clickedView = this.textView;
        Object tag = clickedView.getTag(clickLimitKey);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0;
        // The last accepted time is kept in a Long tag on the view, and an absent tag counts as 0,
        // so the first tap always opens the page.
        if (System.currentTimeMillis() - longValue >= 500) {
            WebUrl.CODE_RULE.jump();
            clickedView.setTag(clickLimitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
