/*
 * Compose animation helpers the app's hand-written composables call by this short name with their
 * composer: u remembers an endlessly running transition under a label, and i runs a float on such a
 * transition from -0.5 (half a width before the start) toward the given target with the given
 * repeating spec.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class b_2 {
    private b_2() {
    }

    /** The infinite transition remembered in this composition under label. */
    public static InfiniteTransition u(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** A float state that the transition drives from -0.5 to target with spec. */
    public static State<Float> i(InfiniteTransition transition, float target, InfiniteRepeatableSpec<Float> spec,
            String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, -0.5f, target, spec, label, composer, changed, defaults);
    }
}
