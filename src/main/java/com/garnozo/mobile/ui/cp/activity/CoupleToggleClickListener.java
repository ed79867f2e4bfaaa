/*
 * Click listener that flips the reversed flag of the couple view model's toggle state and limits
 * how often it can be flipped. It keeps the last accepted click time as a tag on the image view.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelridor.xchat_core.R;

import kotlin.Pair;

public final class CoupleToggleClickListener implements View.OnClickListener
{

    public final AppCompatImageView view;
    public final CoupleActivity activity;

    public CoupleToggleClickListener(AppCompatImageView view, CoupleActivity activity)
    {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AppCompatImageView target = this.view;
        Object tag = target.getTag(R.id.view_click_limit);
        // A missing tag, or one that is not a Long, counts as time 0, so the first click always
        // passes.
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        long now = System.currentTimeMillis();
        // ignore clicks within 2 seconds of the previous one
        if (now - lastClickTime >= 2000) {
            Pair currentState = (Pair) activity.getViewModel().toggleState.getValue();
            // A null toggle state counts as not reversed, so the first accepted click sets it to
            // true.
            boolean currentIsReversed = currentState != null ? ((Boolean) currentState.getFirst()).booleanValue() : false;
            boolean newIsReversed = !currentIsReversed;
            activity.getViewModel().setToggleState(newIsReversed);
            // The time is stored only for accepted clicks, so rejected clicks do not extend the
            // waiting window.
            target.setTag(R.id.view_click_limit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
