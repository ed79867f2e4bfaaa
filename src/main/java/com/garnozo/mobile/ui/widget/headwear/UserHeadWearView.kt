/*
 * Shows a user's head-wear either as a static image loaded with Glide or as an SVGA animation.
 * Each child view is created the first time it is needed and fills the frame. setHeadWear picks
 * the path: no model or no URL shows the fallback drawable or nothing; a custom SVGA bean is
 * played and kept in pendingSvga so onLayout plays it again; a URL flagged as SVGA is played by
 * URL; any other URL is loaded as an image. Paths that end up showing a static image or nothing
 * call clearSvga, which hides the animation view and drops pendingSvga.
 */
package com.garnozo.mobile.ui.widget.headwear

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.e
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import kotlin.jvm.internal.loadCustomSvg

class UserHeadWearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultValue: Int = 0,
) :
    FrameLayout(context, attrs, 0) {

    var imageView: AppCompatImageView? = null
    private var svgaView: SVGAImageView? = null
    private var pendingSvga: CustomizeSvgaBean? = null

    /**
     * fallback is a drawable resource id. When it is null, the image view is hidden and its
     * drawable cleared instead.
     */
    fun setHeadWear(
        model: HeadWearUIModel?,
        fallback: Int?,
    ) {
        if (model == null) {
            clearSvga()
            if (fallback != null) {
                ensureImageView()
                imageView?.visible()
                imageView?.setImageResource(fallback)
            } else {
                imageView?.gone()
                imageView?.setImageDrawable(null)
            }
            return
        }

        // Only the non-null model path makes the frame itself visible; the null-model branch
        // leaves the frame's visibility as it was.
        visible()

        val customSvga = model.customizeSvgaBean
        if (customSvga != null) {
            imageView?.gone()
            imageView?.setImageDrawable(null)
            // Kept so that onLayout plays the same bean again after each layout; it stays set
            // until clearSvga runs or a URL animation replaces it.
            pendingSvga = customSvga
            ensureSvgaView()
            svgaView?.visible()
            svgaView?.let { loadCustomSvg(it, customSvga) }
            return
        }

        val url = model.headWearUrl
        if (url.isNullOrEmpty()) {
            clearSvga()
            if (fallback != null) {
                ensureImageView()
                imageView?.visible()
                imageView?.setImageResource(fallback)
            } else {
                imageView?.gone()
                imageView?.setImageDrawable(null)
            }
            return
        }

        // isHasVggPic decides that the URL is played as an animation; the image view is blanked so
        // only the animation shows.
        if (model.isHasVggPic) {
            imageView?.gone()
            imageView?.setImageDrawable(null)
            pendingSvga = null
            ensureSvgaView()
            svgaView?.visible()
            svgaView?.f(url, e(0, 0, 0, 59))
        } else {
            clearSvga()
            ensureImageView()
            imageView?.visible()
            // Posting defers the Glide load to the view's message queue, after the current call
            // returns.
            imageView?.post {
                imageView?.let { Glide.with(it).load(url).into(it) }
            }
        }
    }

    fun clearSvga() {
        svgaView?.let {
            it.gone()
            it.c()
            it.m()
            it.clearAnimation()
            it.setVideoItem(null)
            // pendingSvga is only reset when svgaView exists. Every place that sets it also
            // creates svgaView, so nothing is left pending otherwise.
            pendingSvga = null
        }
    }

    private fun ensureImageView() {
        if (imageView == null) {
            imageView = AppCompatImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                visibility = GONE
                id = View.generateViewId()
            }
            // Both children fill the frame, so whichever one is visible covers the same area.
            addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    private fun ensureSvgaView() {
        if (svgaView == null) {
            svgaView = SVGAImageView(context).apply {
                visibility = GONE
                id = View.generateViewId()
            }
            addView(svgaView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Plays the pending custom SVGA on every layout pass, not just the first, until it is
        // reset.
        pendingSvga?.let { bean ->
            ensureSvgaView()
            svgaView?.visible()
            svgaView?.let { loadCustomSvg(it, bean) }
        }
    }

    fun setClearsAfterDetached(clear: Boolean) {
        // Only affects an animation view that already exists; called before any SVGA has been
        // shown, it does nothing.
        svgaView?.clearsAfterDetached = clear
    }
}
