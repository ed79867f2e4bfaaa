/*
 * Caches ImageSpan instances keyed by URL and requested dp size, so rebuilt chat messages reuse
 * spans. On a miss it creates a UrlImageSpan, sizes it with ScreenUtils.dpToPx and stores it.
 */
package app.chat.message

import android.content.Context
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.collection.LruCache
import app.span.UrlImageSpan
import com.obdarel.sdk.pri_mini.ScreenUtils

object MessageSpanCache {
    val spanCache = LruCache<String, ImageSpan>(5)

    fun getSpan(context: Context, url: String, textView: TextView, widthDp: Float, heightDp: Float): ImageSpan {
        // For example, a url of "u" at 20f by 20f gives the key "msg_u_20.0_20.0". A cached span
        // keeps the TextView it was first created with, even when a later caller passes another
        // one.
        val key = "msg_${url}_${widthDp}_$heightDp"
        var span = spanCache[key]
        if (span == null) {
            span = UrlImageSpan(context, url, textView)
            span.defaultWidth = ScreenUtils.dpToPx(context, widthDp)
            span.defaultHeight = ScreenUtils.dpToPx(context, heightDp)
            spanCache.put(key, span)
        }
        return span
    }
}
