/*
 * After the 500 ms tag throttle on the rule text view, calls jump on WebUrl.CODE_RULE, then stores
 * the click time.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.constant.WebUrl;

public final class CodeRuleClickListener2 implements View.OnClickListener{
    public final AppCompatTextView codeRuleView;
    
    public CodeRuleClickListener2(AppCompatTextView codeRuleView){
        this.codeRuleView = codeRuleView;
    }
    
    @Override
    public final void onClick(View view) {
        int id = R.id.view_click_limit;
        Object tag = this.codeRuleView.getTag(id);
        Long lastTime = tag instanceof Long ? (Long)tag : null;
        // A missing or non-Long tag counts as 0, so the first tap passes. A tap at 300 ms after
        // the last accepted one is dropped, and one at 600 ms goes through.
        long l = lastTime != null ? lastTime.longValue() : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - l < 500L) return;
        WebUrl.CODE_RULE.jump();
        this.codeRuleView.setTag(id, Long.valueOf(System.currentTimeMillis()));
    }
}
