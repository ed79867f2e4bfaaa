/*
 * Throttled click handler that asks the discover view model to refresh. The time of the last
 * accepted click is stored as a Long tag on the watched view, so the limit belongs to that view
 * and not to this listener instance.
 */
package com.garnozo.mobile.ui.discover.fragment;

import android.view.View;

import com.pelridor.xchat_core.R;

import app.binding.HeaderDiscoverBinding;

public final class DiscoverTabClickListener2 implements View.OnClickListener {
    public final View view;
    public final HeaderDiscoverBinding binding;
    public final DiscoverFragment fragment;

    public DiscoverTabClickListener2(View view, HeaderDiscoverBinding headerDiscoverBinding, DiscoverFragment discoverFragment) {
        this.view = view;
        this.binding = headerDiscoverBinding;
        this.fragment = discoverFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tag key comes from the core module's R class, not the app's.
        int i = R.id.view_click_limit;
        View clickedView = this.view;
        Object tag = clickedView.getTag(i);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as 0, so the first click always passes. For example,
        // with clicks at 1000 and 1300 ms the second sees 300 < 500 and is ignored, while a click
        // at 1600 passes.
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTime >= 500L) {
            // While ivRefresh has an animation attached no refresh is requested, but the timestamp
            // below is still updated.
            if (this.binding.ivRefresh.getAnimation() == null) {
                this.fragment.getViewModel().refresh();
            }
            clickedView.setTag(i, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
