/*
 * Lets an SVGA view take its playback callback as lambdas; inside the function the plain
 * setCallback call resolves to the view's member setter, because members take precedence over
 * extensions.
 */
package com.pelridor.xchat_core.manager.svg

import com.opensource.svgaplayer.SVGAImageView

fun SVGAImageView.setCallback(init: SVGADecodeSVGACallbackKotlinImpl.() -> Unit) {
    val callback = SVGADecodeSVGACallbackKotlinImpl().apply(init)
    setCallback(callback)
}
