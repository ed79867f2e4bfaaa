/*
 * Shows a home banner inside a card, choosing between an SVGA animation and a static picture
 * according to the given BannerInfo.
 */
package com.garnozo.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.widget.BannerSVGAView
import com.pelridor.xchat_core.home.BannerInfo
import image.ImageOptions
import image.loadImage

class AvatarHallViewV2(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs) {

    private var bannerInfo: BannerInfo? = null
    /**
     * The banner view is created and added to the card on first use, so the card has no child
     * until setBannerInfo first runs.
     */
    private val svgaView by lazy {
        BannerSVGAView(context, null).also { addView(it) }
    }

    fun setBannerInfo(bannerInfo: BannerInfo?) {
        // Setting an equal banner again returns early, so a rebind with the same data does not
        // reload anything.
        if (this.bannerInfo == bannerInfo) return
        this.bannerInfo = bannerInfo
        // A null BannerInfo or an empty SVGA url takes this branch: c() and d() are called on the
        // view, then bannerPic is loaded with the placeholder. Otherwise the placeholder is shown
        // while loadBanner handles the SVGA data.
        if (bannerInfo?.bannerSvga?.vggUrl.isNullOrEmpty()) {
            svgaView.c()
            svgaView.d()
            svgaView.loadImage(
                bannerInfo?.bannerPic,
                ImageOptions(R.drawable.ic_home_banner_placeholder),
            )
        } else {
            svgaView.setImageResource(R.drawable.ic_home_banner_placeholder)
            svgaView.loadBanner(bannerInfo?.bannerSvga)
        }
    }
}
