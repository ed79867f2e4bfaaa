/*
 * Maps animation progress to output through three ranges split at 0.16 and 0.95.
 */
package app.shopping;

import android.animation.TimeInterpolator;

public final class BezierInterpolator implements TimeInterpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f < 0.16f) {
            // Output rises three times as fast as input here, so 0.1 gives 0.3.
            return 3.0f * f;
        }
        if (f < 0.95f) {
            return com.alibaba.fastjson2.a_2.linearSegment(f, 0.16f, 0.06f, 0.48f);
        }
        return com.alibaba.fastjson2.a_2.linearSegment(f, 0.95f, 2.65f, 0.5274f);
    }
}
