/*
 * The mall coming-preview's SVGA load-failure callback: when the item has an image, the image is
 * shown in the SVGA view and the slide animator starts. Moved from ViewEffectFunction (kind 2), same
 * constructor; the dialog's binding and animator are read through its getters.
 */
package com.garnozo.mobile.ui.me.shopping.dialog

import image.ImageLoadUtils
import image.Normal

class MallPreviewFallbackFunction(
    val owner: Any?, val actionType: Int,
    val data: Any?, val flag: Boolean
) : Function1<Any?, Any?> {

    override fun invoke(t: Any?): Any? {
        if (flag) {
            ImageLoadUtils.loadUrlInto(
                (owner as MallComingPreviewDialog).getSvgaBinding().vipBackground,
                data as String, Normal
            )
            // The animator starts right after the load call, and both are skipped when
            // flag is false.
            owner.getAnimator().start()
        }
        return Unit
    }
}
