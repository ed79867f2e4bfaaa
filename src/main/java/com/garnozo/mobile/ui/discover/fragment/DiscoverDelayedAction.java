/*
 * Runnable shared by several unrelated targets, where kind decides how target and flag are used.
 * The four uses are: restarting or stopping an AutoRotateImageView animation, passing flag to a
 * popup helper, reporting a countdown result, and a step on an AspectRatioFrameLayout. The target
 * is stored as Object and cast inside run, so the kind given to the constructor must match the
 * target's type or run throws ClassCastException.
 */
package com.garnozo.mobile.ui.discover.fragment;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.garnozo.mobile.view.AutoRotateImageView;
import countdown.CountdownCallback;
import countdown.CountdownTimer;

public final class DiscoverDelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: start versus stop for the rotation and cancel versus finish for
     * the countdown. Run resets it to false for kind 3, which is why it is not final.
     */
    public boolean flag;

    public DiscoverDelayedAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AutoRotateImageView autoRotateImageView = (AutoRotateImageView) this.target;
                if (this.flag) {
                    autoRotateImageView.clearAnimation();
                    // Any current animation is cleared before the view's own rotateAnimation is
                    // started again.
                    autoRotateImageView.startAnimation(autoRotateImageView.rotateAnimation);
                    return;
                } else {
                    // The animation is not cleared here; stopPending is set on the view instead.
                    autoRotateImageView.stopPending = true;
                    return;
                }
            case 1:
                razerdp.basepopup.b_2 popupHelper = (razerdp.basepopup.b_2) this.target;
                popupHelper.a(this.flag);
                popupHelper.c = null;
                return;
            case 2:
                // If the timer has no listener the result is dropped. Otherwise flag true reports
                // onCancel and flag false reports onFinish.
                CountdownCallback countdownCallback = ((CountdownTimer) this.target).listener;
                if (countdownCallback != null) {
                    if (this.flag) {
                        countdownCallback.onCancel();
                        return;
                    } else {
                        countdownCallback.onFinish();
                        return;
                    }
                }
                return;
            default:
                this.flag = false;
                AspectRatioFrameLayout aspectRatioFrameLayout = (AspectRatioFrameLayout) this.target;
                int i = AspectRatioFrameLayout.d;
                aspectRatioFrameLayout.getClass();
                return;
        }
    }

    /**
     * Convenience constructor that fixes kind 3 with flag false.
     */
    public DiscoverDelayedAction(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.kind = 3;
        this.target = aspectRatioFrameLayout;
        this.flag = false;
    }
}
