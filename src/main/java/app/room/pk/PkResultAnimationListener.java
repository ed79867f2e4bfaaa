/*
 * Reacts to the end of a PkResultView animation. It either hides the view at once, or keeps it
 * shown and posts a PkResultOutRunnable with code 8 to run three seconds later.
 */
package app.room.pk;

import android.view.View;
import android.view.animation.Animation;

import com.garnozo.mobile.room.avroom.widget.pk.PkResultView;

public final class PkResultAnimationListener implements Animation.AnimationListener {
    public final boolean dismissAfter;
    public final PkResultView resultView;

    public PkResultAnimationListener(final boolean dismissAfter, final PkResultView resultView) {
        this.dismissAfter = dismissAfter;
        this.resultView = resultView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (dismissAfter) {
            PkResultView.delayOf(resultView).postDelayed(new PkResultOutRunnable(resultView, 8), 3000);
        } else {
            resultView.setVisibility(View.GONE);
        }
        // The animation is cleared in both branches, so it is not left attached to the view.
        resultView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
