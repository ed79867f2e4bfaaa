/*
 * Sets a loaded bitmap on an SVGA entity under a key chosen by type: 0 and 1 use "avatar", 2 uses
 * "avatar1" and anything else "avatar2".
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.graphics.Bitmap
import com.opensource.svgaplayer.SVGADynamicEntity

class SvgaBitmapCallback(private val drawable: SVGADynamicEntity, private val type: Int) : (Bitmap) -> Unit {

    override fun invoke(p1: Bitmap) {
        when (type) {
            0 -> drawable.setDynamicImage(p1, "avatar")
            1 -> drawable.setDynamicImage(p1, "avatar")
            2 -> drawable.setDynamicImage(p1, "avatar1")
            else -> drawable.setDynamicImage(p1, "avatar2")
        }
    }
}
