/*
 * Opens the verification-code login screen from the password login screen when its text view is
 * tapped. Taps that come within 500 ms of the last accepted one are ignored. The last accepted tap
 * time is kept as a Long tag on the text view itself under view_click_limit, so any listener
 * attached to the same view sees it.
 */
package com.garnozo.mobile.ui.login.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;

public final class VerificationLoginClickListener implements View.OnClickListener {

    public final AppCompatTextView textView;
    public final PasswordLoginActivity activity;

    public VerificationLoginClickListener(AppCompatTextView appCompatTextView, PasswordLoginActivity passwordLoginActivity) {
        this.textView = appCompatTextView;
        this.activity = passwordLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickLimitKey = R.id.view_click_limit;
        View clickedView = this.textView;
        Object tag = clickedView.getTag(clickLimitKey);
        Long l = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as 0, so the first tap always passes.
        long longValue = l != null ? l.longValue() : 0;
        if (System.currentTimeMillis() - longValue >= 500) {
            PasswordLoginActivity activity = this.activity;
            activity.startActivity(new Intent(activity, VerificationLoginActivity.class));
            clickedView.setTag(clickLimitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
