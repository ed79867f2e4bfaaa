/*
 * The composable-lambda helper the app's hand-written composables call by this short name: e
 * remembers, at this point of the composition, a tracked composable lambda with the given key
 * wrapping block, so content passed to a layout recomposes on its own.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class b_2 {
    private b_2() {
    }

    public static ComposableLambda e(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
