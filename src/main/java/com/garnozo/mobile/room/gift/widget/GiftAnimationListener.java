/*
 * Completes a show or hide animation of a GiftPagerSelector. When the animation ends it sets the
 * overlay's visibility, the selector's visible state and the content view's clickability to match,
 * then runs an optional callback. Start and repeat events are ignored.
 */
package com.garnozo.mobile.room.gift.widget;

import android.view.View;
import android.view.animation.Animation;

public final class GiftAnimationListener implements Animation.AnimationListener {
    public final GiftPagerSelector selector;
    public final boolean visible;
    public final boolean showWhenVisible;
    public final kotlin.jvm.functions.Function0 onEnd;

    public GiftAnimationListener(GiftPagerSelector giftPagerSelector, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0) {
        selector = giftPagerSelector;
        visible = z;
        showWhenVisible = z2;
        onEnd = function0;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        View overlayView = GiftPagerSelector.getOverlayView(selector);
        // The overlay is shown (0, View.VISIBLE) only when both flags are true. For example,
        // visible true with showWhenVisible false still hides it (8, View.GONE).
        int i = 8;
        if (visible && showWhenVisible) {
            i = 0;
        }
        overlayView.setVisibility(i);
        GiftPagerSelector giftPagerSelector = selector;
        giftPagerSelector.setVisible(visible);
        // The content view is clickable only while the panel is visible, so a hidden panel no
        // longer takes clicks.
        GiftPagerSelector.getContentView(giftPagerSelector).setClickable(visible);
        // Runs last, after the visibility state above is settled, and is skipped when null.
        kotlin.jvm.functions.Function0 function0 = onEnd;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
