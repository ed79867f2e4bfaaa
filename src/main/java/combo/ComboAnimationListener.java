/*
 * Hears the combo row's proportion-badge pulse (kind 1): once the pulse ends, the row's
 * comboResetRunnable, which hides both badges, is scheduled 2 s later (reset2 drops it when the
 * row is reused first).
 */
package combo;

import android.view.animation.Animation;

import room.combo.ComboGiftView2;

public final class ComboAnimationListener implements Animation.AnimationListener {
    public final ComboGiftView2 view;
    public final int kind;

    public ComboAnimationListener(ComboGiftView2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.removeCallbacks(view.getComboResetRunnable());
        view.postDelayed(view.getComboResetRunnable(), 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
