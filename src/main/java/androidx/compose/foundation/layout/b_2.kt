/*
 * The spacer helper the app's hand-written composables call with an explicit composer: Spacer
 * places a spacer with the given modifier.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) {
        SpacerBridge.spacer(modifier, composer)
    }
}
