/*
 * After the 500 ms tag throttle on the text view, opens PasswordLoginActivity from the
 * ForgetPasswordActivity, then records the click time on the view.
 */
package com.garnozo.mobile.ui.login.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;

public final class ForgetPasswordLinkClickListener implements View.OnClickListener{
    public final AppCompatTextView forgetPasswordView;
    public final ForgetPasswordActivity activity;
    
    public ForgetPasswordLinkClickListener(AppCompatTextView forgetPasswordView, ForgetPasswordActivity activity){
        this.forgetPasswordView = forgetPasswordView;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        int id = R.id.view_click_limit;
        Object tag = this.forgetPasswordView.getTag(id);
        Long lastTime = tag instanceof Long ? (Long)tag : null;
        // A missing or non-Long tag counts as 0, so the first tap passes. Taps rejected here do
        // not update the stored time, so they cannot extend the window.
        long l = lastTime != null ? lastTime.longValue() : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - l < 500L) return;
        activity.startActivity(new Intent(activity, PasswordLoginActivity.class));
        this.forgetPasswordView.setTag(id, Long.valueOf(System.currentTimeMillis()));
    }
}
