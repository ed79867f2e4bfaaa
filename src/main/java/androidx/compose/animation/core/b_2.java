/*
 * Compose animation helpers the app's hand-written composables call with their composer:
 * rememberInfiniteTransition remembers an endlessly running transition under a label, and
 * animateFloat runs a float on such a transition from -0.5 (half a width before the start) toward
 * the given target with the given repeating spec.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class b_2 {
    private b_2() {
    }

    /** The infinite transition remembered in this composition under label. */
    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** A float state that the transition drives from -0.5 to target with spec. */
    public static State<Float> animateFloat(InfiniteTransition transition, float target, InfiniteRepeatableSpec<Float> spec,
            String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, -0.5f, target, spec, label, composer, changed, defaults);
    }
}
