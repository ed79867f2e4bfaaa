/*
 * Builds a CrazyGiftView's three animations, each wired to a GiftAnimationListener whose mode
 * decides what happens at the end. Mode 0 is a 500 ms grow, whose listener starts the scale
 * animation when it ends. Mode 1 is a 250 ms fade out. Any other mode is a 2000 ms shrink to 80%
 * about the centre with an overshoot.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.ScaleAnimation;

import kotlin.jvm.functions.Function0;

public final class GiftAnimationFactory implements Function0 {
    public final int mode;
    public final CrazyGiftView view;

    public GiftAnimationFactory(CrazyGiftView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // Grows from a quarter of the size, pivoting on the bottom centre
                    Animation animation = new ScaleAnimation(0.25F, 1.0F, 0.25F, 1.0F, 1, 0.5F, 1, 1.0F);
                    animation.setAnimationListener(new GiftAnimationListener(view, 2));
                    animation.setDuration(500L);
                    return animation;
                }
            case 1:
                {
                    // The mode 0 listener hides the view once the fade ends, calls m(), and posts
                    // the hide callback.
                    Animation animation = new AlphaAnimation(1.0F, 0.0F);
                    animation.setAnimationListener(new GiftAnimationListener(view, 0));
                    animation.setDuration(250L);
                    return animation;
                }
            default:
                {
                    Animation animation = new ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F, 1, 0.5F, 1, 0.5F);
                    // AnticipateOvershootInterpolator first moves slightly backwards, then goes
                    // past 0.8 before it settles there.
                    animation.setInterpolator(new AnticipateOvershootInterpolator());
                    animation.setAnimationListener(new GiftAnimationListener(view, 1));
                    animation.setDuration(2000L);
                    return animation;
                }
        }
    }
}
