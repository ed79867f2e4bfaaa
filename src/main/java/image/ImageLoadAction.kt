/*
 * Builds and starts a Glide bitmap load when invoked. Its size config comes from sizeLevel and the
 * view's width and height as they are at that moment, so invoking before layout gives zero bounds.
 * The URL goes through ImageLoadUtils.resolveUrl, which rewrites resource-host URLs to the
 * configured size, and then one transform, placeholders and a result callback wrapping the
 * listener are attached before the load starts.
 */
package image

import android.widget.ImageView
import app.device.DeviceUtils
import app.glide.GlideRequestBuilder
import app.glide.ImageLoadCallback
import app.home.gift.HomeItemShaderCallback
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.j_2
import com.bumptech.glide.load.resource.bitmap.v
import com.bumptech.glide.load.resource.bitmap.y_2
import com.garnozo.mobile.R
import transitions.ImageTransitionFactory

/**
 * Loads [url] as a bitmap into [view], sized to the view's current bounds.
 */
internal class ImageLoadAction(
    private val sizeLevel: Int,
    private val view: ImageView,
    private val url: String,
    private val listener: HomeItemShaderCallback,
) : () -> Unit {
    override fun invoke() {
        val imageConfig: ImageSize = DefaultImageSize(
            sizeLevel = sizeLevel,
            boundWidth = view.width,
            boundHeight = view.height,
            placeholderRes = R.drawable.ic_home_item_placeholder,
        )
        // Every load uses a bitmap transition built from ImageTransitionFactory.
        val transitionOptions = BitmapTransitionOptions().transition(ImageTransitionFactory(21, false))
        val builder = DeviceUtils.getRequestManager(view).asBitmap().transition(transitionOptions)
        val resolvedUrl = ImageLoadUtils.resolveUrl(imageConfig, url, view.scaleType)
        val inline = builder.load(resolvedUrl) as GlideRequestBuilder
        // The disk cache uses strategy d, and memory caching stays on.
        inline.setDiskCache(DiskCacheStrategy.DATA).skipMemory(false)
        val dims = imageConfig.dimensions
        // Without dimensions, no override size is set, and Glide sizes the request itself.
        if (dims != null) {
            inline.withSize(dims.first, dims.second)
        }
        when {
            imageConfig.sizeLevel < 0 -> inline.withTransform(j_2(0))
            imageConfig.scaleX > 0f || imageConfig.scaleY > 0f ->
                inline.withTransform(v(imageConfig.scaleX, imageConfig.scaleY))
            imageConfig.sizeLevel > 0 -> inline.withTransform(y_2(imageConfig.sizeLevel))
        }
        inline.withPlaceholder(R.drawable.ic_home_item_placeholder)
        inline.withPlaceholder(R.drawable.ic_home_item_placeholder)
        // The callback is attached before into(view), which starts the request.
        inline.withListener(ImageLoadCallback(listener, 1)).into(view)
    }
}
