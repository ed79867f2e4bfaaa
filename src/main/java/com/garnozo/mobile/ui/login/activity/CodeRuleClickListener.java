/*
 * Click handler that opens the code-rule page through WebUrl.CODE_RULE.jump(). It accepts at most
 * one click per 500 ms, using a timestamp tag on the text view.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.constant.WebUrl;

public final class CodeRuleClickListener implements View.OnClickListener {
    public final AppCompatTextView textView;

    public CodeRuleClickListener(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }

    @Override
    public final void onClick(View view) {
        int limitKey = R.id.view_click_limit;
        Object tag = this.textView.getTag(limitKey);
        // A missing or non-Long tag is read as 0, so the first click is accepted.
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // Example: a second tap 200 ms after an accepted one fails the 500 ms check and does
        // nothing.
        if (System.currentTimeMillis() - lastClickTime >= 500) {
            WebUrl.CODE_RULE.jump();
            this.textView.setTag(limitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
