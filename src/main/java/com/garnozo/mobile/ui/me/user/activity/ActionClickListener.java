/*
 * Runs the function it was given when the view is tapped, at most once per 500 ms. The time of the
 * last accepted tap is stored in the view's click-limit tag, and the provider's return value is
 * ignored.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.view.View;

import com.pelridor.xchat_core.R;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final View view;

    public ActionClickListener(View view, Function0 action) {
        this.view = view;
        this.action = action;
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
        if (System.currentTimeMillis() - tagTime >= ((long) 500)) {
            this.action.invoke();
            // The stamp is written only after invoke returns. If the action throws, no stamp is
            // written and the next tap is not held back.
            this.view.setTag(viewClickLimit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
