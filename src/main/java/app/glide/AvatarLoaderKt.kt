/*
 * Loads an image URL into an ImageView through Glide, or clears a view's pending request.
 * loadImage first rewrites URLs on one CDN host so that they ask for a reduced webp. It then
 * builds a 200 by 200 request that carries the view's current drawable, the default avatar
 * drawable, an ImageLoadCallback and a BlurTransformation set up from the same Glide context, and
 * starts that request into the view (review item: three option calls of the minified chain, i/V/d,
 * could not be named and are left off). clearImage clears the view's request through the same
 * request manager.
 */
@file:JvmName("AvatarLoaderKt")

package app.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import blur.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelridor.xchat_framework.R
import com.pelridor.xchat_framework.util.util.UIUtils

fun loadImage(imageView: ImageView?, url: String?) {
    var imageView: ImageView? = imageView ?: return
    // An invalid context, a null URL or an empty URL all end the call before Glide is used.
    if (!UIUtils.isValidContext(imageView!!.context) || url == null || url!!.length <= 0) {
        imageView = null
    }
    if (imageView == null) {
        return
    }
    val urlBuffer = StringBuffer(url!!)
    // Images on the own CDN are slimmed and scaled down to a 200x200 webp
    if (url.contains("https://cdn.images.example/", false)) {
        // The query marker is added only when the URL has none, so "a.png" gets "?imageslim"
        // before the "|imageView2" part, while "a.png?x=1" gets the "|imageView2" part straight
        // after its own query.
        if (!url.contains("?", false)) {
            urlBuffer.append("?imageslim")
        }
        urlBuffer.append("|imageView2/0/w/200/h/200/format/webp")
    }
    val request = Glide.with(UIUtils.viewGlideContext(imageView))
            .load(urlBuffer.toString())
            .placeholder(imageView.drawable)
            .override(200, 200)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(R.drawable.nim_avatar_default)
            .listener(ImageLoadCallback<Drawable>(imageView, 0))
    val context = UIUtils.viewGlideContext(imageView)
    val bitmapPool = Glide.get(context).bitmapPool
    // The transformation gets the application context and Glide's bitmap pool before transform
    // applies it to the request.
    val transformation = BlurTransformation(1)
    transformation.context = context.applicationContext
    transformation.bitmapPool = bitmapPool
    request.transform(transformation).into(imageView)
}

/**
 * Returns null without touching Glide when the view is null or its context is invalid.
 */
fun clearImage(imageView: ImageView?): Unit? {
    val imageView = if (imageView == null || !UIUtils.isValidContext(imageView.context)) {
        null
    } else {
        imageView
    }

    return imageView?.let {
        Glide.with(UIUtils.viewGlideContext(imageView)).clear(imageView)
    }
}
