/*
 * Stands in for the decode settings of the app's own build of the SVGA animation player, which no
 * registry here serves: the frame size to decode at (0 = as drawn) and whether the decoded file may be
 * cached. b() is the width and a() the height. This stand-in decodes nothing, so they are only kept.
 */
package com.opensource.svgaplayer

class e_2(val width: Int, val height: Int, val isCache: Boolean) {
    fun a(): Int = height

    fun b(): Int = width
}
