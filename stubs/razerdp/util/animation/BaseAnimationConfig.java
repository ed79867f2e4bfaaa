/*
 * Stands in for BaseAnimationConfig of the razerdp BasePopup library, which no registry here serves:
 * one view animation a popup plays when it shows or closes, with its duration. buildAnimation makes
 * the animation, played backwards when isRevert is true.
 */
package razerdp.util.animation;

import android.view.animation.Animation;

public abstract class BaseAnimationConfig {
    protected long duration = 300L;

    /** Sets how long the animation runs, in milliseconds. */
    public BaseAnimationConfig duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** A new animation for this config, run in reverse when isRevert is true. */
    public abstract Animation buildAnimation(boolean isRevert);
}
