/*
 * Callback that, only when VIP is enabled, loads svgaName into the dialog's shoulder SVGA view for
 * index 0, or into its background SVGA view for any other index. It writes to the dialog's binding
 * views rather than to the view it is passed.
 */
package com.garnozo.mobile.room.dialog

import com.opensource.svgaplayer.SVGAImageView
import image.ImageLoadUtils
import image.Normal

class VipSvgaCallback(
    private val vipEnabled: Boolean,
    private val dialog: RoomUserInfoDialog,
    private val svgaName: String,
    private val index: Int
) : (SVGAImageView) -> Unit {

    override fun invoke(p1: SVGAImageView) {
        when (index) {
            0 -> {
                if (vipEnabled) {
                    ImageLoadUtils.loadUrlInto(
                        dialog.binding.svgaVipShoulders,
                        svgaName,
                        Normal
                    )
                }
            }
            else -> {
                if (vipEnabled) {
                    ImageLoadUtils.loadUrlInto(
                        dialog.binding.svgaUserVipBackground,
                        svgaName,
                        Normal
                    )
                }
            }
        }
    }
}
