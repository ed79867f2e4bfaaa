/*
 * Animation listener of an AutoRotateImageView (mode 2, split from the merged
 * room/avroom/widget/lucky/ViewAnimationListener; same constructor). It reacts only to repeats:
 * when a stop was asked for (stopPending), the rotation is cancelled at the end of the current
 * turn, the animation cleared and the flag reset; other repeats do nothing.
 */
package com.garnozo.mobile.view;

import android.view.View;
import android.view.animation.Animation;

public final class AutoRotateAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int mode;

    public AutoRotateAnimationListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
            case 2:
                {
                    AutoRotateImageView rotateView = (AutoRotateImageView) this.view;
                    if (rotateView.stopPending) {
                        rotateView.rotateAnimation.cancel();
                        rotateView.clearAnimation();
                        rotateView.stopPending = false;
                    }
                    break;
                }
            default:
                return;
        }
    }

    // The rotate view is not touched on start or end.
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }
}
