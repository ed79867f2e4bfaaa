/*
 * Builds and starts a Glide bitmap load when invoked. Its size config comes from sizeLevel and the
 * view's width and height as they are at that moment, so invoking before layout gives zero bounds.
 * The URL goes through ImageLoadUtils.resolveUrl, which rewrites resource-host URLs to the
 * configured size, and then one transform, placeholders and a result callback wrapping the
 * listener are attached before the load starts.
 */
package image

import android.graphics.Bitmap
import android.widget.ImageView
import app.glide.ImageLoadCallback
import app.home.gift.HomeItemShaderCallback
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.ScaleTransformation
import com.garnozo.mobile.R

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
            sizeLevel,
            view.width,
            view.height,
            R.drawable.ic_home_item_placeholder,
        )
        // Every load uses a bitmap cross-fade transition.
        val transitionOptions = BitmapTransitionOptions.withCrossFade()
        val builder = Glide.with(view).asBitmap().transition(transitionOptions)
        val resolvedUrl = ImageLoadUtils.resolveUrl(imageConfig, url, view.scaleType)
        // The disk cache keeps the source data, and memory caching stays on.
        var inline = builder.load(resolvedUrl).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
        val dims = imageConfig.dimensions
        // Without dimensions, no override size is set, and Glide sizes the request itself.
        if (dims != null) {
            inline = inline.override(dims.first, dims.second)
        }
        when {
            imageConfig.sizeLevel < 0 -> inline = inline.transform(CircleCrop())
            imageConfig.scaleX > 0f || imageConfig.scaleY > 0f ->
                inline = inline.transform(ScaleTransformation(imageConfig.scaleX, imageConfig.scaleY))
            imageConfig.sizeLevel > 0 -> inline = inline.transform(RoundedCorners(imageConfig.sizeLevel))
        }
        // The callback is attached before into(view), which starts the request.
        inline.placeholder(R.drawable.ic_home_item_placeholder)
            .addListener(ImageLoadCallback<Bitmap>(listener, 1)).into(view)
    }
}
