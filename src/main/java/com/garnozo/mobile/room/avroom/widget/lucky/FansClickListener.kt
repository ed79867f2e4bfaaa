/*
 * Load-failure callback of a lucky-pound banner's online SVGA background (kind 0: the pound
 * background, kind 1: the reward background). The banner view reuses its SVGA view, so a failed
 * load clears whatever background the previous banner left playing there, and logs which failed.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo
import com.qualerix.library_utils.log.LogUtil

class FansClickListener(
    private val svgaView: SVGAImageView,
    private val banner: LuckyPoundBannerInfo,
    private val kind: Int
) : (SVGAImageView) -> Unit {
    override fun invoke(view: SVGAImageView) {
        svgaView.c()
        svgaView.d()
        LogUtil.w("LuckyPoundBannerView", "${if (kind == 0) "pound" else "reward"} background failed, banner type ${banner.type}")
    }
}
