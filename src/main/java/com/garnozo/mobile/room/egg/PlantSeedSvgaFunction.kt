/*
 * Fills the plant-bean dialog's seed SVGA with the first egg gift's picture once the animation is
 * loaded, then plays it from the start (flag set) or steps it to frame 50 and plays on. Moved
 * unchanged from room/avroom/fragment/base/ViewEffectFunction (its default branch, code 3), same
 * constructors; the dialog's SVGA view is the binding's svgaSeed.
 */
package com.garnozo.mobile.room.egg

import com.pelridor.xchat_core.gift.EggGiftInfo

class PlantSeedSvgaFunction(
    val owner: Any?, val actionType: Int,
    val data: Any?, val flag: Boolean
) : Function1<Any?, Any?> {

    constructor(owner: PlantBeanDialog, data: List<EggGiftInfo>, flag: Boolean) : this(owner, 3, data, flag)

    override fun invoke(t: Any?): Any? {
                // t is cast before the context check, so a wrong type throws even when the dialog
                // is detached.
                val entity = t as com.opensource.svgaplayer.SVGADynamicEntity
                val dialog = owner as PlantBeanDialog
                // Nothing is drawn when the dialog has no context or the list is empty, and only
                // the first element's picUrl is used.
                if (dialog.context != null) {
                    val list = data as List<*>
                    if (list.isNotEmpty()) {
                        val picUrl = (list[0] as EggGiftInfo).picUrl
                        entity.d(picUrl, "img_250", null)
                        // flag chooses which of the two svgaView calls is made.
                        if (flag) {
                            dialog.binding.svgaSeed.k()
                        } else {
                            dialog.binding.svgaSeed.l(50, true)
                        }
                    }
                }
        return null
    }

}
