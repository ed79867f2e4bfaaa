/*
 * Hands out the one shared social-share helper (moved unchanged out of the merged
 * app.codec.CodecBridge companion): the share sheet sets the chosen platform on it.
 */
package app.share

import com.qualerix.androidx.international.share.SocialShareHelper

object SocialShareAccess {

    /**
     * Get the singleton of the share module
     *
     * @return [SocialShareHelper]
     */
    @JvmStatic
    val share: SocialShareHelper
        get() = SocialShareHelper.platformHolder.value
}
