/*
 * Runnable shared by several unrelated targets, where kind decides how target and flag are used.
 * The three uses are: restarting or stopping an AutoRotateImageView animation, passing flag to a
 * popup helper, and a step on an AspectRatioFrameLayout (the countdown result, kind 2, is now
 * countdown.CountdownResultAction). The target is stored as Object and cast inside run, so the
 * kind given to the constructor must match the target's type or run throws ClassCastException.
 */
package com.garnozo.mobile.ui.discover.fragment;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.garnozo.mobile.view.AutoRotateImageView;

public final class DiscoverDelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: start versus stop for the rotation. Run resets it to false for
     * kind 3, which is why it is not final.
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
