/*
 * Stands in for TranslationConfig of the razerdp BasePopup library, which no registry here serves: a
 * slide of the popup's content by fractions of its own size. FROM_TOP slides it in from above its
 * place, TO_TOP slides it back up out of it.
 */
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TranslationConfig extends BaseAnimationConfig {
    public static final TranslationConfig FROM_TOP = new TranslationConfig(0f, 0f, -1f, 0f);
    public static final TranslationConfig TO_TOP = new TranslationConfig(0f, 0f, 0f, -1f);

    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    public TranslationConfig(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    public Animation buildAnimation(boolean isRevert) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, isRevert ? toX : fromX,
                Animation.RELATIVE_TO_SELF, isRevert ? fromX : toX,
                Animation.RELATIVE_TO_SELF, isRevert ? toY : fromY,
                Animation.RELATIVE_TO_SELF, isRevert ? fromY : toY);
        animation.setDuration(duration);
        return animation;
    }
}
