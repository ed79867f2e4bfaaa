/*
 * SVGA image view that takes a banner bean and stops early when the bean, its vggUrl or an empty
 * URL leaves nothing to load. Otherwise it hands the URL to f with a block that assigns the bean
 * to tag.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.home.BannerSvgaBean

class BannerSVGAView(context: Context, attrs: AttributeSet?) :
    SVGAImageView(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun loadBanner(bannerBean: BannerSvgaBean?) {
        // The elvis return covers both a null bean and a null vggUrl before the empty check below.
        val vggUrl = bannerBean?.vggUrl ?: return
        if (vggUrl.isEmpty()) {
            return
        }
        load(vggUrl, bannerBean)
    }

    private fun load(url: String, bannerBean: BannerSvgaBean?) {
        f(url) {
            tag = bannerBean
        }
    }
}
