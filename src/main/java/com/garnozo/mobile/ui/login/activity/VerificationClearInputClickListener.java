/*
 * After the 500 ms tag throttle, passes an empty string to activity.phoneInput.a, then records the
 * click time on the clear view.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;

public final class VerificationClearInputClickListener implements View.OnClickListener{
    public final DrawableTextView clearView;
    public final VerificationLoginActivity activity;
    
    public VerificationClearInputClickListener(DrawableTextView clearView, VerificationLoginActivity activity){
        this.clearView = clearView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = R.id.view_click_limit;
        Object tag = this.clearView.getTag(id);
        Long lastTime = tag instanceof Long ? (Long)tag : null;
        // A missing tag reads as 0, so the first tap always passes. A tap that is too early
        // returns before the tag is rewritten.
        long l = lastTime != null ? lastTime.longValue() : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - l < 500L) return;
        VerificationLoginActivity activity = this.activity;
        String phoneNumber = "";
        activity.phoneInput.a(phoneNumber);
        this.clearView.setTag(id, Long.valueOf(System.currentTimeMillis()));
    }
}
