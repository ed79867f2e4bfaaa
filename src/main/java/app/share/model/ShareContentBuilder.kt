/*
 * Collects the fields of a piece of share content (link, hashtag, quote) before the content is
 * built from it.
 */
package app.share.model

import android.net.Uri

open class ShareContentBuilder {
    var contentUrl: Uri? = null
    var shareHashtag: ShareHashtag? = null
    var quote: String? = null
}
