/*
 * Short forms of the ImageLoadUtils loaders as ImageView extensions, and the preset groups that
 * older screens name (ImageStyle.AvatarSmall, ImageLoadType.NORMAL ...), each pointing at the same
 * ImageSize instance. ImageOptions is a preset made on the spot from a placeholder and an error
 * drawable.
 */
package image

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** Level 0, no size; shows placeholder while loading and error when the load fails. */
class ImageOptions(placeholder: Int? = null, error: Int? = null) : ImageSize(0, null, placeholder, error)

object ImageStyle {
        @JvmField val Normal: ImageSize = image.Normal
        @JvmField val AvatarSmall: ImageSize = image.AvatarSmall
    }

object ImageLoadType {
        @JvmField val NORMAL: ImageSize = image.Normal
        @JvmField val AvatarSmall: ImageSize = image.AvatarSmall
    }

object ImageType {
    }

object ImageScale {
    }

object ImageSizes {
    }

object ViewSizes {
    }

object ImageProperties {
        @JvmField val Normal: ImageSize = image.Normal
    }

object ImageGoOptions {
        @JvmField val Normal: ImageSize = image.Normal
    }

object ImageLoadStyle {
    }

object ImagePresets {
    @JvmField val DEFAULT: ImageSize = image.Normal
}

object ImageLoadOption {
    /** Country flags load as plain images. */
    @JvmField val FLAG: ImageSize = image.Normal
}

object ImageLoadOptions {
    @JvmField val MEDAL: ImageSize = image.Medals
}

object ImageSpec {
    @JvmField val AVATAR_SMALL: ImageSize = image.AvatarSmall
}

object AvatarSize {
    @JvmField val avatarSmall: ImageSize = image.AvatarSmall
}

fun ImageView.loadUrlInto(url: String?, config: ImageSize = AvatarMedium) =
    ImageLoadUtils.loadUrlInto(this, url, config)

fun ImageView.loadUrl(url: String?, config: ImageSize = AvatarMedium) =
    ImageLoadUtils.loadUrlInto(this, url, config)

/** A null preset loads the image as it is (Normal). */
fun ImageView.loadImage(url: String?, config: ImageSize? = null) =
    ImageLoadUtils.loadUrlInto(this, url, config ?: Normal)

fun ImageView.loadInto(url: String?, config: ImageSize) = ImageLoadUtils.loadUrlInto(this, url, config)

fun ImageView.loadImageUrl(url: String?, config: ImageSize) = ImageLoadUtils.loadUrlInto(this, url, config)

fun ImageView.loadComConfig(url: String?, config: ImageSize) = ImageLoadUtils.loadUrlInto(this, url, config)

fun ImageView.loadUrlWithStyle(url: String?, config: ImageSize) = ImageLoadUtils.loadUrlInto(this, url, config)

/** Loads an avatar-sized image. */
fun ImageView.load(url: String?) = ImageLoadUtils.loadUrlInto(this, url, AvatarMedium)

/** Shows the whole image inside the view, without cropping. */
fun ImageView.displayImageCenterInside(url: String?, config: ImageSize) {
    scaleType = ImageView.ScaleType.CENTER_INSIDE
    ImageLoadUtils.loadUrlInto(this, url, config)
}

fun ImageView.loadDrawable(url: String?, config: ImageSize) = ImageLoadUtils.loadDrawable(this, url, config)

fun ImageView.loadFileInto(file: File?, config: ImageSize) = ImageLoadUtils.loadFileInto(this, file, config)

fun ImageView.loadResourceInto(resId: Int, config: ImageSize) = ImageLoadUtils.loadResourceInto(this, resId, config)

/** Stops any load into the view and empties it. */
fun ImageView.clearImage() {
    Glide.with(this).clear(this)
    setImageDrawable(null)
}
