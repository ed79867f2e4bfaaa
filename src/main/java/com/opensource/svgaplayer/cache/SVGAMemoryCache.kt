/*
 * Keeps a process-wide map from string keys to weakly held video entities, so the entities
 * themselves can still be garbage collected. putEntry purges entries whose entity is gone, stores
 * the new one, then trims the oldest insertions beyond maxSize; reads and writes lock the
 * instance.
 */
package com.opensource.svgaplayer.cache

import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.e_2
import java.lang.ref.WeakReference

class SVGAMemoryCache {

    /**
     * Insertion-ordered, so iteration starts at the oldest key; the initial capacity is read from
     * maxSize only once, on first access.
     */
    private val cacheData: LinkedHashMap<String, WeakReference<SVGAVideoEntity>> by lazy {
        LinkedHashMap(getMaxSize())
    }

    companion object {

        private val sharedInstance by lazy { SVGAMemoryCache() }

        private var maxSize = 3

        fun getInstance() = sharedInstance

        fun getMaxSize() = maxSize

        fun setMaxSize(size: Int) {
            maxSize = size
        }

        /**
         * Equal path and equal config values always give the same key.
         */
        fun buildKey(path: String, config: e_2): String {
            val s = StringBuilder().apply {
                append("key:{")
                append("path = $path ")
                append("frameWidth = ${config.b()} ")
                append("frameHeight = ${config.a()}")
                append("}")
            }.toString()
            return SVGACache.a.c(s)
        }

    }

    // Removes, one at a time, every entry whose entity has already been garbage collected.
    private fun evictCollected() {
        var key: String? = null
        // The loop stops before the map is changed, and the recursive call then rescans from the
        // start.
        for ((k, value) in cacheData) {
            if (value.get() == null) {
                key = k
                break
            }
        }
        if (key != null) {
            cacheData.remove(key)?.clear()
            evictCollected()
        }
    }

    // Drops the oldest inserted entries until the cache fits within the maximum size.
    private fun trimToSize() {
        if (cacheData.size > getMaxSize()) {
            // Replacing an existing key keeps its original position, so it still counts as old.
            val key = cacheData.iterator().next().key
            cacheData.remove(key)?.clear()
            trimToSize()
        }
    }

    fun getEntry(key: String): SVGAVideoEntity? {
        synchronized(this) {
            return cacheData[key]?.get()
        }
    }

    fun putEntry(key: String, entity: SVGAVideoEntity) {
        synchronized(this) {
            evictCollected()
            cacheData[key] = WeakReference(entity)
            trimToSize()
        }
    }

}
