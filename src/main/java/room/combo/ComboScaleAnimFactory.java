/*
 * Builds the combo row's count scale animation (ComboGiftView2's comboScaleAnimLazy): from 1.4x down
 * to 0.8x around the view's centre in 200 ms, held at the end. Type 2 moved unchanged out of the
 * merged gift.hall.ProviderFactory, same constructor.
 */
package room.combo;

import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.ScaleAnimation;

public final class ComboScaleAnimFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so an instance always builds the same kind of object.
     */
    public final int type;

    public ComboScaleAnimFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 2:
            default:
                // Scales from 1.4x down to 0.8x on both axes; pivot mode 1 with 0.5 places the
                // pivot at the view's own centre.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.4f, 0.8f, 1.4f, 0.8f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(200L);
                scaleAnimation.setInterpolator(new AnticipateOvershootInterpolator());
                // fillAfter keeps the 0.8x size after the 200 ms run instead of returning to 1x.
                scaleAnimation.setFillAfter(true);
                return scaleAnimation;
        }
    }
}
