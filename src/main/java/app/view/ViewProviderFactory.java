/*
 * Builds the combo row's proportion-badge pulse (ComboGiftView2's proportionScaleAnimLazy): from
 * 1.4x down to 0.8x around the view's centre in 200 ms, reported to the row's ComboAnimationListener.
 * Mode 3 moved unchanged out of the merged app.dalvedex.SwitchedAction, same (target, mode)
 * constructor.
 */
package app.view;

import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.ScaleAnimation;

import combo.ComboAnimationListener;
import room.combo.ComboGiftView2;

public final class ViewProviderFactory implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object target;

    public ViewProviderFactory(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.mode) {
            case 3:
            default:
                // Pivot type 1 is relative to self at 0.5, so the view shrinks about its centre
                // from 140% to 80% over 200 ms. The anticipate-overshoot interpolator makes it
                // swing past its end scale and settle back.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.4f, 0.8f, 1.4f, 0.8f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(200);
                scaleAnimation.setInterpolator(new AnticipateOvershootInterpolator());
                // The combo view's listener, with mode 1, receives this animation's start, repeat
                // and end callbacks.
                scaleAnimation.setAnimationListener(new ComboAnimationListener((ComboGiftView2) target, 1));
                return scaleAnimation;
        }
    }
}
