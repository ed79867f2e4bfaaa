/*
 * Drives a CrazyGiftView through its show, scale and fade sequence. Per GiftAnimationFactory, mode
 * 0 listens to the fade, mode 1 to the shrink, and any other mode to the grow-in show. At start,
 * every mode except 0 makes the view visible and opaque. At end, the view is either kept visible
 * and chained into the scale animation, or hidden and released with a GiftHideRunnable of the matching
 * type posted 100 ms later.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import android.view.View;
import android.view.animation.Animation;

public final class GiftAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final CrazyGiftView view;

    public GiftAnimationListener(CrazyGiftView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    private final void onFadeStart(Animation animation) {}

    private final void onFadeRepeat(Animation animation) {}

    private final void onScaleRepeat(Animation animation) {}

    private final void onShowRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                {
                    CrazyGiftView view = this.view;
                    // The hide callback is not called here; it runs from a post
                    // 100 ms later.
                    view.setVisibility(View.GONE);
                    view.release();
                    view.postDelayed(new GiftHideRunnable(view, 1), 100L);
                    return;
                }
            case 1:
                {
                    CrazyGiftView view = this.view;
                    view.setVisibility(View.GONE);
                    view.release();
                    view.postDelayed(new GiftHideRunnable(view, 2), 100L);
                    return;
                }
            default:
                {
                    // Show animation done: hand over to the scale animation
                    CrazyGiftView view = this.view;
                    view.setVisibility(View.VISIBLE);
                    // After the show animation, the view is kept VISIBLE so the scale animation
                    // scaleAnim can run on it.
                    view.startAnimation(view.getScaleAnim());
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            // Mode 0 leaves visibility and alpha unchanged at start, so the fade begins from the
            // view's current state.
            case 0:
                break;
            case 1:
                {
                    View view = this.view;
                    // Alpha is reset to 1 on every start in these modes, so the animation always
                    // begins from a fully opaque, visible view.
                    view.setVisibility(View.VISIBLE);
                    view.setAlpha(1.0F);
                    break;
                }
            default:
                {
                    View view = this.view;
                    view.setVisibility(View.VISIBLE);
                    view.setAlpha(1.0F);
                    return;
                }
        }
    }
}
