/*
 * Given an SVGA dynamic entity, loads the banner's avatar bitmap at medium avatar size and passes
 * it to SvgaBitmapCallback, which sets it on the entity.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo
import image.ImageLoadUtils
import image.ImageSize

class SvgaAvatarLoader(private val view: SVGAImageView, private val info: LuckyPoundBannerInfo, private val type: Int) : (SVGADynamicEntity) -> Unit {

    override fun invoke(p1: SVGADynamicEntity) {
        when (type) {
            // Callback types 0 and 1 both write to the "avatar" key, so both branches put the
            // image in the same slot.
            0 -> ImageLoadUtils.loadBitmap(view, info.avatar, image.AvatarMedium, SvgaBitmapCallback(p1, 0))
            else -> ImageLoadUtils.loadBitmap(view, info.avatar, image.AvatarMedium, SvgaBitmapCallback(p1, 1))
        }
    }
}
