/*
 * Hands out the one shared social-share helper (moved unchanged out of the merged
 * app.codec.CodecBridge companion): the share sheet sets the chosen platform on it. The helper is
 * Platform, the built copy (SocialShareHelper is its left-out duplicate) that ShareCoreImpl shares through.
 */
package app.share

import com.qualerix.androidx.international.share.Platform

object SocialShareAccess {

    /**
     * Get the singleton of the share module
     *
     * @return [Platform]
     */
    @JvmStatic
    val share: Platform
        get() = Platform.instance
}
