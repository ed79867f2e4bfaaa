/*
 * Keeps banner SVGA drawables per URL behind weak references, so cached drawables can still be
 * garbage collected. Lookups and writes synchronize on the object, and each write first purges
 * entries whose drawable is gone.
 */
package com.garnozo.mobile.ui.home.widget

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.cache.SVGAMemoryCache
import java.lang.ref.WeakReference

object BannerSVGACache {

    private val cacheData: LinkedHashMap<String, WeakReference<SVGADrawable>> by lazy {
        LinkedHashMap(SVGAMemoryCache.c())
    }

    // Drops entries whose drawable has already been garbage collected.
    private fun evictCollected() {
        // Removes one collected entry per call and recurses until none is found.
        val key = cacheData.entries.firstOrNull {
            it.value.get() == null
        }?.key ?: return

        cacheData.remove(key)?.clear()
        evictCollected()
    }


    operator fun get(key: String): SVGADrawable? = synchronized(this) {
        cacheData[key]?.get()
    }


    operator fun set(key: String, entity: SVGADrawable) {
        synchronized(this) {
            evictCollected()
            cacheData[key] = WeakReference(entity)
        }
    }
}
