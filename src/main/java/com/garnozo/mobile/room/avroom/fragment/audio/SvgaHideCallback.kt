/*
 * Hides and stops an SVGA animation view when the callback fires. Both branch values run the same
 * steps, on the view given at construction rather than on the argument.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.view.View
import com.opensource.svgaplayer.SVGAImageView

class SvgaHideCallback(private val svgaView: SVGAImageView, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws ClassCastException unless the callback receives an SVGAImageView.
        p1 as SVGAImageView
        when (branch) {
            0 -> {
                svgaView.apply {
                    // GONE takes the view out of layout as well as hiding it.
                    visibility = View.GONE
                    clearAnimation()
                    m()
                }
            }
            else -> {
                svgaView.apply {
                    visibility = View.GONE
                    clearAnimation()
                    m()
                }
            }
        }
    }
}
