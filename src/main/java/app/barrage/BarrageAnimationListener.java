/*
 * Ties a barrage item's animation to its container view, logging the item index when the animation
 * starts and removing the container from the barrage view when it ends.
 */
package app.barrage;

import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.garnozo.mobile.room.avroom.widget.barrage.BarrageView;
import com.qualerix.library_utils.log.LogUtil;

public final class BarrageAnimationListener implements Animation.AnimationListener {
    public final int index;
    public final FrameLayout container;
    public final BarrageView barrageView;

    public BarrageAnimationListener(BarrageView barrageView, int n, FrameLayout frameLayout) {
        this.index = n;
        this.container = frameLayout;
        this.barrageView = barrageView;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Removal happens only on end, so a repeating animation keeps the container on screen.
        this.barrageView.removeView(this.container);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        LogUtil.d("BarrageView", "onAnimationStart" + this.index);
    }
}
