/*
 * Shows either an SVGA animation or a static image in the same place, inflated from a layout
 * holding one view of each. setMedia decides which view is visible, records the animation url in
 * currentUrl, and starts playback. onAttachedToWindow reads currentUrl to start the animation
 * again when the view returns to a window. The child views are looked up lazily after init has
 * inflated the layout, so they are resolved on first use rather than during construction.
 */
package com.garnozo.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import image.loadImage

/**
 * SvgaImageView 和 ImageView的自动切换，哪个可以显示出内容，
 * imageView就gone掉
 */
class SvgaImageAutoSwitchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var currentUrl: String? = null

    init {
        inflate(context, R.layout.layout_svga_image_auto_switch, this)
    }

    // 两个 view，一个显示图片，一个显示 svga
    private val svgaView: SVGAImageView by lazy {
        findViewById(R.id.svgaView)
    }
    private val imageView: ImageView by lazy {
        findViewById(R.id.imageView)
    }

    /**
     * 设置内容，如果 vggUrl 存在的话，会先展示 vgg svga动画
     * @param vggUrl svg url，可以为null
     * @param bannerBanner 图片url，可以为null
     * @param isVisibleOnEmpty 是否允许播放 svga，为 false 时只显示图片（vggUrl 和 bannerBanner 都为空时整个 View GONE）
     */
    fun setMedia(
        vggUrl: String?,
        bannerBanner: String?,
        isVisibleOnEmpty: Boolean = true
    ) {
        // The whole view is gone only when both urls are null or empty.
        val hasShow = !vggUrl.isNullOrEmpty() || !bannerBanner.isNullOrEmpty()
        visibility = if (hasShow) View.VISIBLE else View.GONE

        // The animation is chosen whenever its url is present and isVisibleOnEmpty is true;
        // otherwise the image view is shown, even if bannerBanner is empty. Example: a vggUrl with
        // isVisibleOnEmpty false loads bannerBanner into the image view.
        val showSvg = !vggUrl.isNullOrEmpty() && isVisibleOnEmpty
        svgaView.visibility = if (showSvg) View.VISIBLE else View.GONE
        imageView.visibility = if (showSvg) View.GONE else View.VISIBLE

        if (showSvg) {
            currentUrl = vggUrl
            playSvga(vggUrl ?: "")
        } else {
            // Clearing currentUrl keeps onAttachedToWindow from replaying an old animation after
            // switching to the image.
            currentUrl = null
            imageView.loadImage(bannerBanner, null)
        }
    }

    private fun playSvga(vggUrl: String) {
        svgaView.f(vggUrl)
    }

    // 清空内容
    fun reset() {
        // currentUrl is not cleared here, so a later reattach still replays the last animation.
        svgaView.c()
        imageView.setImageDrawable(null)
    }

    fun getImage(): ImageView {
        return imageView
    }

    fun getSVGA(): SVGAImageView {
        return svgaView
    }

    // 重新附加到窗口时，重新播放当前的 svga
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Posting defers playback to a later message on the main queue, after the attach call
        // returns.
        currentUrl?.let { url -> post { playSvga(url) } }
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        svgaView.setScaleType(scaleType)
        imageView.scaleType = scaleType
    }
}
