/*
 * Stands in for the SVGA animation player's shared cache of decoded frame images (its short name
 * c_2 in the app's own build of the player, which no registry here serves): c is the one shared
 * instance, b its LRU cache, made on first use with d entries. The app sets d and resizes b at
 * start-up; the stand-in draws no frames, so the cache only keeps what callers put in it.
 */
package com.opensource.svgaplayer.cache

import android.graphics.Bitmap
import android.util.LruCache

class c_2 {

    /** Frame images by key, sized from d when first read. */
    @JvmField
    val b: Lazy<LruCache<String, Bitmap>> = lazy { LruCache<String, Bitmap>(d) }

    companion object {
        /** Entries the cache keeps. */
        @JvmField
        var d: Int = 3

        /** The shared instance. */
        @JvmField
        val c: Lazy<c_2> = lazy { c_2() }
    }
}
