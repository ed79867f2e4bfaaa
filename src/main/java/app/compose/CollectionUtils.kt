/*
 * Reads the app's Resources from inside a composition: the current configuration is read first, so
 * the caller recomposes when it changes, then the resources of the composition's Context are
 * returned. CompatHelper's string lookups go through here.
 */
package app.compose

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object CollectionUtils {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun resources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }
}
