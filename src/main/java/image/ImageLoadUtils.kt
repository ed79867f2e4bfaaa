/*
 * Wraps Glide loading for image views, fragments and bitmap callbacks, with sizing described by
 * ImageSize configs. Each loader first checks the view's context, then turns the URL into a sized
 * request through resolveUrl and buildImageUrl. It then applies the config's disk-cache strategy,
 * override size, one transform from handleScaleAndRadius and placeholder resources, and finally
 * starts the load with into. Configs of type SizedImage skip the memory cache.
 */
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.ScaleTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.util.util.UIUtils
import java.io.File

/**
 * Image loading utilities for Glide.
 */
object ImageLoadUtils {

    val defaultTransition: DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()

    // ============ Main Loading Methods ============

    /**
     * Loads an image URL into the target ImageView with the default config.
     */
    @JvmStatic
    fun loadUrl(view: ImageView, url: String?) {
        // AvatarMedium is used as the config, so its dimensions, transform and placeholders apply
        // to every URL loaded this way.
        loadUrlInto(view, url, AvatarMedium)
    }

    /**
     * Loads an image URL into the target ImageView.
     */
    @JvmStatic
    fun loadUrlInto(
        view: ImageView,
        url: String?,
        config: ImageSize
    ) {
        // When UIUtils reports the context as not valid, the method returns without starting a
        // request.
        if (!UIUtils.isValidContext(view.context)) return

        // A null URL becomes an empty string in buildImageUrl, and URLs not on the resource host
        // pass through unchanged.
        val glideRequest = Glide.with(view)
            .`as`(Drawable::class.java)
            .transition(defaultTransition)
            .load(resolveUrl(config, url, view.scaleType))
            .diskCacheStrategy(config.getDiskCacheStrategy())
            .skipMemoryCache(config is SizedImage)

        config.dimensions?.let { (width, height) ->
            glideRequest.override(width, height)
        }
        // This must run after override so that the transform sees the final request size.
        handleScaleAndRadius(config, glideRequest)
        config.placeholderRes?.let { glideRequest.placeholder(it) }
        config.errorRes?.let { glideRequest.error(it) }
        glideRequest.into(view)
    }

    /**
     * Loads a drawable resource into the target.
     */
    @JvmStatic
    fun loadResourceInto(
        view: ImageView,
        resId: Int,
        config: ImageSize
    ) {
        // Resource ids skip URL rewriting, so only the config's cache, size, transform and
        // placeholder settings apply.
        if (!UIUtils.isValidContext(view.context)) return

        val requestManager = Glide.with(view)
        val glideRequest = requestManager
            .load(resId)
            .transition(defaultTransition)
            .diskCacheStrategy(config.getDiskCacheStrategy())
            .skipMemoryCache(config is SizedImage)

        config.dimensions?.let { (width, height) ->
            glideRequest.override(width, height)
        }

        handleScaleAndRadius(config, glideRequest)

        config.placeholderRes?.let { glideRequest.placeholder(it) }
        config.errorRes?.let { glideRequest.error(it) }

        glideRequest.into(view)
    }

    /**
     * Loads image from file into target.
     */
    @JvmStatic
    fun loadFileInto(
        view: ImageView,
        file: File?,
        config: ImageSize
    ) {
        if (!UIUtils.isValidContext(view.context)) return

        // A null file sets the transparent colour resource on the view instead of loading
        // anything.
        if (file == null) {
            view.setImageResource(R.color.transparent)
            return
        }

        val requestManager = Glide.with(view)
        // Files are decoded as drawables here, so both GIFs and static images load.
        val glideRequest = requestManager.`as`(Drawable::class.java)
            .load(file)
            .skipMemoryCache(true)
            .transition(defaultTransition)
            .diskCacheStrategy(config.getDiskCacheStrategy())
            .skipMemoryCache(config is SizedImage)

        config.dimensions?.let { (width, height) ->
            glideRequest.override(width, height)
        }

        handleScaleAndRadius(config, glideRequest)

        config.placeholderRes?.let { glideRequest.placeholder(it) }
        config.errorRes?.let { glideRequest.error(it) }

        glideRequest.into(view)
    }

    /**
     * Runs the load at once if the view already has a size, otherwise just before its next draw.
     */
    fun loadWhenMeasured(view: ImageView, url: String?, defaultRes: Int? = com.garnozo.mobile.R.drawable.content_empty) {
        if (!UIUtils.isValidContext(view.context)) return

        val task =
            Runnable { loadUrl(view, url) }

        // Both sides must be non-zero: a view with width 100 and height 0 still waits for its
        // pre-draw.
        if (view.width != 0 && view.height != 0) {
            task.run()
        } else {
            // doOnPreDraw runs the task once, on the view's next pre-draw pass.
            view.doOnPreDraw { task.run() }
        }
    }

    /**
     * Preloads an image.
     */
    fun preloadUrl(view: ImageView, url: String?) {
        // Null or empty URLs are never preloaded.
        if (url.isNullOrEmpty() || !UIUtils.isValidContext(view.context)) return

        val requestManager = Glide.with(view.context)
        // With width and height 0, resource-host URLs get only the format suffix and no size.
        val request = requestManager
            .load(buildImageUrl(url, 0, 0, 0, ScaleType.FIT_CENTER))

        request.preload()
    }

    /**
     * Loads image to get Bitmap object.
     */
    fun loadBitmap(
        view: ImageView,
        url: String?,
        config: ImageSize,
        onResult: (Bitmap) -> Unit
    ) {
        if (!UIUtils.isValidContext(view.context)) return

        // The placeholder also serves as the fallback bitmap when the URL is null or empty.
        val defaultRes = config.placeholderRes

        if (url.isNullOrEmpty()) {
            if (defaultRes != null) {
                // decodeResource returns null for resources it cannot decode as a bitmap, such as
                // vectors, and onResult is then not called.
                val bitmap = BitmapFactory.decodeResource(view.resources, defaultRes)
                bitmap?.let { onResult(it) }
            }
            return
        }

        val requestManager = Glide.with(view)
        val glideRequest = requestManager
            .asBitmap()
            .load(resolveUrl(config, url, ScaleType.FIT_CENTER))
            .diskCacheStrategy(config.getDiskCacheStrategy())
            .skipMemoryCache(config is SizedImage)

        config.dimensions?.let { (width, height) ->
            glideRequest.override(width, height)
        }

        handleScaleAndRadius(config, glideRequest)

        defaultRes?.let { glideRequest.placeholder(it) }
        config.errorRes?.let { glideRequest.error(it) }

        glideRequest.into(BitmapConsumer(onResult, 1))
    }

    /**
     * Loads image to get Bitmap object.
     */
    fun Fragment.loadBitmap(
        url: String?,
        config: AvatarMedium,
        onResult: (Bitmap) -> Unit
    ) {
        if (!UIUtils.isValidContext(context)) return

        val defaultRes = config.placeholderRes

        if (url.isNullOrEmpty()) {
            if (defaultRes != null) {
                val bitmap = BitmapFactory.decodeResource(resources, defaultRes)
                bitmap?.let { onResult(it) }
            }
            return
        }

        // Glide.with(this) ties the request to the fragment's lifecycle rather than to a view.
        val requestManager = Glide.with(this)
        val glideRequest = requestManager
            .asBitmap()
            .load(resolveUrl(config, url, ScaleType.FIT_CENTER))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)

        config.dimensions?.let { (width, height) ->
            glideRequest.override(width, height)
        }

        handleScaleAndRadius(config, glideRequest)

        defaultRes?.let { glideRequest.placeholder(it) }
        config.errorRes?.let { glideRequest.error(it) }

        glideRequest.into(BitmapConsumer(onResult, 2))
    }

    /**
     * Loads a drawable resource as a bitmap for BlingImageView.
     */
    fun loadBitmapById(view: ImageView, resId: Int, callback: (Bitmap) -> Unit) {
        // There is no context check, URL rewriting, sizing or transform here; the resource is
        // decoded as a bitmap and handed to callback.
        val requestManager = Glide.with(view)
        val glideRequest = requestManager.asBitmap()
            .load(resId)

        glideRequest.into(BitmapConsumer(callback, 0))
    }

    /**
     * Loads a URL as a drawable, without a transition.
     */
    @JvmStatic
    fun loadDrawable(
        view: ImageView,
        url: String?,
        config: ImageSize
    ) {
        if (!UIUtils.isValidContext(view.context)) return

        val requestManager = Glide.with(view)
        val glideRequest = requestManager
            .`as`(Drawable::class.java)
            .load(resolveUrl(config, url, view.scaleType))
            .diskCacheStrategy(config.getDiskCacheStrategy())
            .skipMemoryCache(config is SizedImage)

        config.dimensions?.let { (width, height) ->
            glideRequest.override(width, height)
        }

        handleScaleAndRadius(config, glideRequest)

        config.placeholderRes?.let { glideRequest.placeholder(it) }
        config.errorRes?.let { glideRequest.error(it) }

        glideRequest.into(view)
    }

    // ============ Other names callers use for the loaders above ============

    @JvmField
    val AvatarSmall: ImageSize = image.AvatarSmall

    /** A null preset loads the image as it is (Normal). */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, config: ImageSize? = null) =
        loadUrlInto(view, url, config ?: image.Normal)

    @JvmStatic
    fun load(view: ImageView, url: String?, config: ImageSize) = loadUrlInto(view, url, config)

    @JvmStatic
    @JvmOverloads
    fun loadAvatar(view: ImageView, url: String?, config: ImageSize = image.AvatarMedium) =
        loadUrlInto(view, url, config)

    @JvmStatic
    @JvmOverloads
    fun loadUrlWithOptions(view: ImageView, url: String?, config: ImageSize = image.AvatarMedium) =
        loadUrlInto(view, url, config)

    @JvmStatic
    fun loadImageWithStyle(view: ImageView, url: String?, config: ImageSize) = loadUrlInto(view, url, config)

    @JvmStatic
    fun loadImageDrawable(view: ImageView, url: String?, config: ImageSize) = loadDrawable(view, url, config)

    @JvmStatic
    fun preloadImage(view: ImageView, url: String?) = preloadUrl(view, url)

    // ============ Helper Methods ============

    private fun handleScaleAndRadius(
        config: ImageSize,
        request: RequestBuilder<*>
    ) {
        // Only one transform is added and the first match wins: sizeLevel -1 with scaleX 2 gets
        // CircleCrop, and sizeLevel 3 with both scales 0 gets RoundedCorners(3).
        when {
            config.sizeLevel < 0 -> {
                request.transform(CircleCrop())
            }
            config.scaleX > 0 || config.scaleY > 0 -> {
                request.transform(ScaleTransformation(config.scaleX, config.scaleY))
            }
            config.sizeLevel > 0 -> {
                request.transform(RoundedCorners(config.sizeLevel))
            }
        }
    }

    /**
     * Builds the sized, webp-formatted URL for images on the resource host; other URLs are returned unchanged.
     */
    fun buildImageUrl(url: String?, imageWidth: Int, imageHeight: Int, blurRadius: Int = 0, scaleType: ScaleType = ScaleType.FIT_CENTER): String {
        // A null URL yields an empty string, which the loaders above then load.
        if (url == null) return ""
        val STATIC_BUCKET_URL = "https://res.images.example/"

        val stringBuilder = StringBuilder(url)
        // The prefix check ignores case; any other host returns the original string, and nothing
        // is logged.
        if (!url.startsWith(STATIC_BUCKET_URL, ignoreCase = true)) {
            return url
        }

        // ?imageslim is added only when the URL has no query yet; the following parameters are
        // chained with |.
        if (!url.contains("?")) {
            stringBuilder.append("?imageslim")
        }

        // CENTER_CROP selects mode 1, and every other scale type selects mode 0.
        val mode = if (ScaleType.CENTER_CROP == scaleType) 1 else 0

        // Size is added only when both sides are positive. For example, a.png on the resource host
        // at 200x100 with CENTER_CROP becomes
        // a.png?imageslim|imageView2/1/w/200/h/100/format/webp.
        if (imageWidth > 0 && imageHeight > 0) {
            stringBuilder.append("|imageView2/").append(mode).append("/w/").append(imageWidth).append("/h/").append(imageHeight).append("/format/webp")
        } else {
            stringBuilder.append("|imageView2/").append(mode).append("/format/webp")
        }

        // Blur is added only for a radius from 1 to 200; 0, which resolveUrl and preloadUrl pass,
        // adds nothing.
        if (blurRadius in 1..200) {
            stringBuilder.append("|imageMogr2/blur/").append(blurRadius).append("x").append(blurRadius)
        }

        val newUrl = stringBuilder.toString()
        LogUtil.d("ImageLoadUtilsV2", "old=$url new=$newUrl")
        return newUrl
    }

    /**
     * Missing dimensions become 0, so no size part is added, and blur is always 0 here.
     */
    fun resolveUrl(config: ImageSize, url: String?, scaleType: ScaleType): String {
        return buildImageUrl(
            url,
            config.dimensions?.first ?: 0,
            config.dimensions?.second ?: 0,
            0,
            scaleType
        )
    }
}
