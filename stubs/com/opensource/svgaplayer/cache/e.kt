/*
 * Stands in for the SVGA animation player's memory cache of decoded animations (its short name e
 * in the app's own build of the player, which no registry here serves): an LRU cache by key whose
 * size is read from d when an instance is made. The app sets d at start-up; the stand-in decodes
 * nothing itself, so the cache only keeps what callers put in it.
 */
package com.opensource.svgaplayer.cache

import android.util.LruCache
import com.opensource.svgaplayer.SVGAVideoEntity

class e : LruCache<String, SVGAVideoEntity>(d) {

    companion object {
        /** Entries a new cache keeps. */
        @JvmField
        var d: Int = 3
    }
}
