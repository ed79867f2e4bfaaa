/*
 * String resources for hand-driven composables that hold their composer themselves: stringRes
 * reads the resource the way a composable's stringResource does, from the composition's
 * configuration, so a language change recomposes the text.
 */
package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class Strings {
    private Strings() {
    }

    public static String stringRes(Composer composer, int resId) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }
}
