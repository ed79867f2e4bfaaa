/*
 * Extension functions that start image requests for views, fragments and activities, all following
 * one pattern. Each checks the context with UIUtils.isValidContext, builds a request through
 * GlideProvider, then applies the ImageLoadConfig's disk cache strategy, size override,
 * radius-based transform and placeholder. Remote URLs first pass through optimizeUrl, which
 * rewrites addresses on one CDN host so that they request processed images. The bitmap variants
 * hand the result to a callback through a ResourceTarget instead of a view. When the URL is null
 * or empty, they instead decode the config's placeholder resource directly.
 */
package app.imageload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.image.GlideProvider
import com.bumptech.glide.load.resource.bitmap.e0_2
import com.bumptech.glide.load.resource.bitmap.n_2
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.util.util.UIUtils
import options.TransitionOptions
import res.Drawables
import target.ResourceTarget
import transition.Transition
import transition.TransitionFactory
import java.io.File

/**
 * Built once when the file loads and shared by every view-targeting request; the bitmap-callback
 * loaders never attach it.
 */
private val REQUEST_OPTIONS: TransitionFactory =
    TransitionFactory.Builder()
        .setEnabled(true)
        .build()

/**
 * Public entry to the URL rewrite; a null URL becomes an empty string, which callers then pass on
 * to load.
 */
fun optimizeUrl(config: ImageLoadConfig, oldUrl: String?): String =
    appendImageParams(config, oldUrl)

private fun appendImageParams(config: ImageLoadConfig, s: String?): String {
    if (s == null) return ""
    val buffer = StringBuilder(s)
    // The host check ignores case; URLs on any other host come back unchanged and are not logged.
    if (!s.startsWith("https://res.cdn-host.example/", ignoreCase = true)) return s
    if (!s.contains("?")) buffer.append("?imageslim")

    // The Pair is destructured into width and height; with no size, only the format conversion is
    // requested.
    config.size?.let { (w, h) ->
        buffer.append("|imageView2/1/w/$w/h/$h/format/webp")
    } ?: buffer.append("|imageView2/1/format/webp")

    val newUrl = buffer.toString()
    LogUtil.d("ImageLoadUtilsV2", "old=$s new=$newUrl")
    return newUrl
}

/**
 * Loads a drawable resource with no URL rewriting; the request is silently dropped when the view's
 * context fails the validity check.
 */
fun ImageView.loadResource(@DrawableRes resId: Int, config: ImageLoadConfig) {
    if (!UIUtils.isValidContext(context)) return
    GlideProvider.with(this)
        .load(resId)
        .transition(TransitionOptions.withFactory(REQUEST_OPTIONS))
        .diskCacheStrategy(config.diskCacheStrategy)
        .also {
            // override requests the image at exactly the config's width and height rather than the
            // view's measured size.
            config.size?.let { (w, h) -> it.override(w, h) }
            when {
                // Radius zero adds no transform; a negative value selects n_2 and a positive one
                // is passed to e0_2, so AvatarMediumConfig with -1 takes the n_2 branch.
                config.radius < 0 -> it.transform(n_2())
                config.radius > 0 -> it.transform(e0_2(config.radius))
            }
            config.placeholder?.let { p -> it.placeholder(p) }
            config.error?.let { e -> it.error(e) }
        }
        .into(this)
}

/**
 * A null file shows Drawables.noImage directly, bypassing the config's placeholder and error
 * settings.
 */
fun ImageView.loadFile(file: File?, config: ImageLoadConfig) {
    if (!UIUtils.isValidContext(context)) return
    if (file == null) {
        setImageResource(Drawables.noImage)
        return
    }
    GlideProvider.with(this)
        .load(file)
        .transition(TransitionOptions.withFactory(REQUEST_OPTIONS))
        .diskCacheStrategy(config.diskCacheStrategy)
        .also {
            config.size?.let { (w, h) -> it.override(w, h) }
            when {
                config.radius < 0 -> it.transform(n_2())
                config.radius > 0 -> it.transform(e0_2(config.radius))
            }
            config.placeholder?.let { p -> it.placeholder(p) }
            config.error?.let { e -> it.error(e) }
        }
        .into(this)
}

/**
 * Defaults to AvatarMediumConfig, so callers passing only a URL get a 160 by 160 request with the
 * default avatar drawable and the n_2 transform.
 */
fun ImageView.loadUrl(
    url: String?,
    config: ImageLoadConfig = ImageLoadConfig.AvatarMediumConfig
) {
    if (!UIUtils.isValidContext(context)) return
    // The URL is rewritten with the same config whose size drives override, so the CDN dimensions
    // and the requested dimensions agree.
    GlideProvider.with(this)
        .asDrawable()
        .transition(TransitionOptions.withFactory(REQUEST_OPTIONS))
        .load(optimizeUrl(config, url))
        .diskCacheStrategy(config.diskCacheStrategy)
        .also {
            config.size?.let { (w, h) -> it.override(w, h) }
            when {
                config.radius < 0 -> it.transform(n_2())
                config.radius > 0 -> it.transform(e0_2(config.radius))
            }
            config.placeholder?.let { p -> it.placeholder(p) }
            config.error?.let { e -> it.error(e) }
        }
        .into(this)
}

/**
 * Delivers the Bitmap to callback instead of into the view; the view supplies only the Glide
 * request owner and its resources.
 */
fun ImageView.loadBitmap(
    url: String?,
    config: ImageLoadConfig,
    callback: (Bitmap) -> Unit
) {
    if (!UIUtils.isValidContext(context)) return
    // A null or empty URL never reaches Glide; the placeholder is decoded on the calling thread
    // and passed to callback, and without a placeholder, or when decoding returns null, callback
    // is not invoked.
    if (url.isNullOrEmpty()) {
        if (config.placeholder != null) {
            BitmapFactory.decodeResource(resources, config.placeholder!!)
                ?.let { bitmap -> callback(bitmap) }
        }
        return
    }
    GlideProvider.with(this)
        .asBitmap()
        .load(optimizeUrl(config, url))
        .diskCacheStrategy(config.diskCacheStrategy)
        .also {
            config.size?.let { (w, h) -> it.override(w, h) }
            when {
                config.radius < 0 -> it.transform(n_2())
                config.radius > 0 -> it.transform(e0_2(config.radius))
            }
            config.placeholder?.let { p -> it.placeholder(p) }
            config.error?.let { e -> it.error(e) }
        }
        .into(object : ResourceTarget<Bitmap>() {
            // Forwards the loaded bitmap; the transition argument is ignored.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                callback(resource)
        })
}

/**
 * Same flow as loadBitmap, with the fragment passed to GlideProvider.with and its context checked.
 */
fun Fragment.loadFragmentBitmap(
    url: String?,
    config: ImageLoadConfig,
    callback: (Bitmap) -> Unit
) {
    if (!UIUtils.isValidContext(context)) return
    if (url.isNullOrEmpty()) {
        if (config.placeholder != null) {
            BitmapFactory.decodeResource(resources, config.placeholder!!)
                ?.let { bitmap -> callback(bitmap) }
        }
        return
    }
    GlideProvider.with(this)
        .asBitmap()
        .load(optimizeUrl(config, url))
        .diskCacheStrategy(config.diskCacheStrategy)
        .also {
            config.size?.let { (w, h) -> it.override(w, h) }
            when {
                config.radius < 0 -> it.transform(n_2())
                config.radius > 0 -> it.transform(e0_2(config.radius))
            }
            config.placeholder?.let { p -> it.placeholder(p) }
            config.error?.let { e -> it.error(e) }
        }
        .into(object : ResourceTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                callback(resource)
        })
}

/**
 * Activity variant whose config, unlike loadBitmap and loadFragmentBitmap, defaults to
 * AvatarMediumConfig; the activity itself is the checked context.
 */
fun FragmentActivity.loadActivityBitmap(
    url: String?,
    config: ImageLoadConfig = ImageLoadConfig.AvatarMediumConfig,
    callback: (Bitmap) -> Unit
) {
    if (!UIUtils.isValidContext(this)) return
    if (url.isNullOrEmpty()) {
        if (config.placeholder != null) {
            BitmapFactory.decodeResource(resources, config.placeholder!!)
                ?.let { bitmap -> callback(bitmap) }
        }
        return
    }
    GlideProvider.with(this)
        .asBitmap()
        .load(optimizeUrl(config, url))
        .diskCacheStrategy(config.diskCacheStrategy)
        .also {
            config.size?.let { (w, h) -> it.override(w, h) }
            when {
                config.radius < 0 -> it.transform(n_2())
                config.radius > 0 -> it.transform(e0_2(config.radius))
            }
            config.placeholder?.let { p -> it.placeholder(p) }
            config.error?.let { e -> it.error(e) }
        }
        .into(object : ResourceTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                callback(resource)
        })
}

/**
 * Shows an already decoded bitmap with SplashResourcesConfig, which adds no size, transform or
 * placeholder and uses DiskCacheStrategy.ALL.
 */
fun ImageView.loadDecodedBitmap(bitmap: Bitmap) {
    if (!UIUtils.isValidContext(context)) return
    val c = ImageLoadConfig.SplashResourcesConfig
    GlideProvider.with(this)
        .load(bitmap)
        .transition(TransitionOptions.withFactory(REQUEST_OPTIONS))
        .diskCacheStrategy(c.diskCacheStrategy)
        .also { builder ->
            c.size?.let { (w, h) -> builder.override(w, h) }
            when {
                c.radius < 0 -> builder.transform(n_2())
                c.radius > 0 -> builder.transform(e0_2(c.radius))
            }
            c.placeholder?.let { p -> builder.placeholder(p) }
            c.error?.let { e -> builder.placeholder(e) }
        }.into(this)
}
