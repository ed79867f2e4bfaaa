/*
 * Lets the Kotlin helper b_2.Spacer place a spacer with an explicit composer: Kotlin code that is not
 * itself composable cannot call the Spacer composable, while Java sees its plain static form.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

final class SpacerBridge {
    private SpacerBridge() {
    }

    static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
