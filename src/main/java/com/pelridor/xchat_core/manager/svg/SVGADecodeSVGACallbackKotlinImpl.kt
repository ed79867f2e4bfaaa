/*
 * Adapts SVGACallback to four optional lambdas, each settable through the constructor or later as
 * a property; each override passes its arguments on unchanged and does nothing when its lambda is
 * null.
 */
package com.pelridor.xchat_core.manager.svg

import com.opensource.svgaplayer.SVGACallback

class SVGADecodeSVGACallbackKotlinImpl constructor(var onFinished: (()-> Unit)? = null,
                                                   var onPause: (()-> Unit)? = null,
                                                   var onRepeat: (()-> Unit)? = null,
                                                   var onStep: ((frame: Int, percentage: Double) -> Unit)? = null
): SVGACallback {
    override fun onFinished() {
        onFinished?.invoke()
    }

    override fun onPause() {
        onPause?.invoke()
    }

    override fun onRepeat() {
        onRepeat?.invoke()
    }

    override fun onStep(frame: Int, percentage: Double) {
        onStep?.invoke(frame, percentage)
    }
}
