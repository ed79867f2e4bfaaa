/*
 * Helpers that stop and release SVGA animation views and estimate how much bitmap memory a loaded
 * SVGA entity holds.
 */
package com.pelridor.xchat_core.ext

import android.graphics.Bitmap
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.util.HashMap

fun SVGAImageView?.clean(stop: Boolean = true) {
    if (this == null) return
    stopAnimation()
    clearAnimation()
}

fun SVGAImageView?.release() {
    if (this == null) return
    setVideoItem(null)
    clear()
    stopAnimation()
    clearAnimation()
    setImageDrawable(null)

}

fun SVGAVideoEntity.size(): Int {
    var size = 0
    try {
        // Reads the private imageMap field by reflection. Any failure is swallowed, leaving a
        // total of 0 or a partial sum.
        javaClass.getDeclaredField("imageMap").let {
            it.isAccessible = true
            val imageMap = (it.get(this) as HashMap<String, Bitmap>)
            imageMap.forEach {
                // Counts four bytes per pixel, so a 100x50 bitmap adds 20000.
                size += it.value.height * it.value.width * 4
            }
        }
    }catch(e: Exception) {
    }
    return size
}

fun SVGADrawable.size(): Int {
    return videoItem?.size() ?: 0
}
