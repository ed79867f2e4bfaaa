/*
 * The mall coming-preview's SVGA slot loader: the preview fills none of the animation's dynamic
 * slots, so it only takes the entity. Moved unchanged from ActionDispatcher (case 21), same
 * constructor.
 */
package com.garnozo.mobile.ui.me.shopping.dialog

import com.opensource.svgaplayer.SVGADynamicEntity

class MallPreviewSlotLoader(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val input = p1 as SVGADynamicEntity
        return Unit
    }
}
