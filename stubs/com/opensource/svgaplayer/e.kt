/*
 * Stands in for the play options of the app's own build of the SVGA animation player, which no
 * registry here serves: the size to decode at (0 = the view's), how many loops to play (0 = forever,
 * one by default) and three on/off settings. SVGAImageView.f/e take the loops from it; this stand-in
 * decodes nothing, so the size and the settings are only kept.
 */
package com.opensource.svgaplayer

class e @JvmOverloads constructor(
    val width: Int = 0,
    val height: Int = 0,
    val loops: Int = 1,
    val first: Boolean = false,
    val second: Boolean = false,
    val third: Boolean = false
) {
    /**
     * The form some callers use: width, height and loops, then a mask in which bit 0, 1 or 2 marks
     * that value as left at its default.
     */
    constructor(width: Int, height: Int, loops: Int, mask: Int) : this(
        if (mask and 1 != 0) 0 else width,
        if (mask and 2 != 0) 0 else height,
        if (mask and 4 != 0) 1 else loops
    )
}
