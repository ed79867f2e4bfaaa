/*
 * Builds Coil cache keys from a Uri's string form. Only android.resource Uris get a configuration
 * suffix, so Uris with other schemes share one key across modes.
 */
package app.imagekey

import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        if (data.scheme == "android.resource") {
            // Resources can differ between day and night mode, so the night-mode bits are part of the key
            return data.toString() + "-" + (options.context.resources.configuration.uiMode and 48)
        }
        return data.toString()
    }
}
