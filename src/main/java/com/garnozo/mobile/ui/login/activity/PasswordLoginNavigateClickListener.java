/*
 * From VerificationLoginActivity, calls ResourceAdapter.getPasswordLoginIntent with the activity
 * once the tap passes the 500 ms tag throttle, then stores the new click time.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;

import io.branch.referral.ResourceAdapter;

public final class PasswordLoginNavigateClickListener implements View.OnClickListener{
    public final AppCompatTextView navigateView;
    public final VerificationLoginActivity activity;
    
    public PasswordLoginNavigateClickListener(AppCompatTextView navigateView, VerificationLoginActivity activity){
        this.navigateView = navigateView;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        int id = R.id.view_click_limit;
        Object tag = this.navigateView.getTag(id);
        Long lastTime = tag instanceof Long ? (Long)tag : null;
        // A missing tag reads as 0, so the first tap passes. Early returns leave the stored time
        // alone, so quick repeat taps do not push the window forward.
        long l = lastTime != null ? lastTime.longValue() : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - l < 500L) return;
        ResourceAdapter.getPasswordLoginIntent(activity);
        this.navigateView.setTag(id, Long.valueOf(System.currentTimeMillis()));
    }
}
