/*
 * Builds image spans for message text and keeps them in an LRU cache of up to 255 entries, keyed
 * by type, URL and size. Repeated requests with the same key reuse one span object.
 */
package app.widget

import android.content.Context
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.collection.LruCache
import app.span.AsyncImageSpan
import com.qualerix.androidx.widget.DimensionUtils

object ImageSpanCache {

    private val cache = LruCache<String, ImageSpan>(255)

    fun createMsgSpan(context: Context, imgUrl: String?, textView: TextView,
                      width: Float, height: Float): ImageSpan {
        return createSpan("msg", context, imgUrl, textView, width, height)
    }

    private fun createSpan(type: String, context: Context, imgUrl: String?, textView: TextView,
                           width: Float, height: Float): ImageSpan {
        // For "msg", a null URL, width 20f and height 16f the key is "msg_null_20.0_16.0", so the
        // same URL at another size gets its own span.
        val key = "${type}_${imgUrl}_${width}_${height}"
        var span = getSpan(key)
        if (span == null) {
            // A cached span keeps the TextView of the first call; later callers with the same key
            // get that same instance.
            val imageSpan = AsyncImageSpan(context, imgUrl, textView)
            imageSpan.width = DimensionUtils.dp2px(context, width)
            imageSpan.height = DimensionUtils.dp2px(context, height)
            span = imageSpan
            putSpan(key, imageSpan)
        }
        return span
    }

    fun getSpan(key: String): ImageSpan? {
        return cache[key]
    }

    fun putSpan(key: String, imageSpan: ImageSpan) {
        cache.put(key, imageSpan)
    }

    fun clearCache() {
        cache.evictAll()
    }
}
