/*
 * Stands in for SVGACache of the SVGA animation player (the app's own build of it, whose short member
 * names the code calls), which no registry here serves: l sets how decoded animations would be kept
 * (as the downloaded ZIP or as unpacked files) and under which folder, the app's cache folder. This
 * stand-in downloads and unpacks nothing, so it only keeps the setting. c makes a cache key from a
 * text (its MD5 in hex); a is this cache, the name some callers reach it by.
 */
package com.opensource.svgaplayer.cache

import android.content.Context
import java.io.File

object SVGACache {
    enum class Type { ZIP, FILE }

    var type: Type = Type.ZIP
        private set

    var cacheDir: File? = null
        private set

    @JvmStatic
    val a: SVGACache
        get() = this

    fun c(text: String): String =
        java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }

    @JvmStatic
    fun l(context: Context, type: Type) {
        cacheDir = File(context.cacheDir, "svga")
        this.type = type
    }
}
