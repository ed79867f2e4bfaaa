/*
 * The short name the app's composables use for Compose's Composer.materialize: k and j take the
 * composer the caller holds and a modifier, and give back that modifier with its composed parts
 * (those built with `composed { }`) expanded in this composition, ready to hand to a Text or Image.
 */
package kotlin.reflect

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object w_2 {
    @JvmStatic
    fun k(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun j(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
