/*
 * Records a four-int rectangle (x, y, w, h) per key in a.o, overwriting an existing array in place
 * instead of allocating.
 */
package com.opensource.svgaplayer

class g_2(val a: SVGADynamicEntity) : a_2 {
    override fun a(key: String, x: Int, y: Int, w: Int, h: Int) {
        val rects = a.o
        if (rects[key] == null) {
            rects[key] = intArrayOf(x, y, w, h)
        } else {
            rects[key]?.also {
                it[0] = x
                it[1] = y
                it[2] = w
                it[3] = h
            }
        }
    }
}
