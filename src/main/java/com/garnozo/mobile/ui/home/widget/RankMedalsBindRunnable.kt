/*
 * Fills a rank row's medal strip: clears it, then adds one square image per medal (custom SVGA,
 * else the medal's SVGA at 18 dp, else its image URL). This is case 3 of the merged
 * app/profile/DispatchRunnable, split unchanged (same (type, arg1, arg2) constructor) for
 * RankListMedalsView; its dp sizes go through DimensionUtils.dpToPx (the view has no dpToPx member).
 */
package com.garnozo.mobile.ui.home.widget

import android.view.ViewGroup
import com.opensource.svgaplayer.SVGAImageView
import com.qualerix.androidx.widget.DimensionUtils
import com.pelridor.xchat_core.user.bean.MedalInfo
import image.AvatarSmall
import image.ImageLoadUtils

class RankMedalsBindRunnable : Runnable {
    /** Selects the branch in run; only 3 is handled here, any other value does nothing. */
    val type: Int
    /** arg1 and arg2 are untyped; run casts them to the types its case expects. */
    val arg1: Any?
    val arg2: Any?

    constructor(type: Int, arg1: Any?, arg2: Any?) {
        this.type = type
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun run() {
        when (type) {
            3 -> {
                val medalsView = this.arg1 as RankListMedalsView
                // Clearing first keeps repeated calls from stacking medal views.
                medalsView.removeAllViews()
                @Suppress("UNCHECKED_CAST")
                val medals = arg2 as List<MedalInfo>
                for (medal in medals) {
                    val imageView = SVGAImageView(medalsView.context)
                    // Each medal view is a square whose side is the container's measured height,
                    // so before the container is measured the views are 0 by 0.
                    val params =
                        ViewGroup.MarginLayoutParams(medalsView.measuredHeight, medalsView.measuredHeight)
                    params.marginStart = DimensionUtils.dpToPx(medalsView.context, 1f)
                    params.marginEnd = DimensionUtils.dpToPx(medalsView.context, 1f)
                    medalsView.addView(imageView, params)
                    val customize = medal.customize
                    val vggUrl = medal.vggUrl
                    val url = medal.url
                    // Sources are tried in order: customize first, then a non-empty vggUrl drawn
                    // at 18 dp square, then url through ImageLoadUtils.
                    if (customize != null) {
                        kotlin.jvm.internal.loadCustomSvg(imageView, customize)
                        continue
                    }
                    if (!vggUrl.isNullOrEmpty()) {
                        val width = DimensionUtils.dpToPx(medalsView.context, 18f)
                        val height = DimensionUtils.dpToPx(medalsView.context, 18f)
                        SVGAImageView.f(
                            imageView,
                            vggUrl,
                            com.opensource.svgaplayer.e(width, height, 0, 56),
                            null,
                            null,
                            12
                        )
                        continue
                    }
                    ImageLoadUtils.loadUrlInto(imageView, url, AvatarSmall)
                }
            }
        }
    }
}
