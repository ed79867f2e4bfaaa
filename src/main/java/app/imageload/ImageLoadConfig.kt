/*
 * Defines the closed set of image loading presets that the ImageLoadUtils extensions read. Each
 * preset fixes a transform radius, an optional target size, placeholder and error drawables, and a
 * disk cache strategy that defaults to DATA. The data objects override toString and hashCode with
 * fixed values. CustomSizeConfig and SquareConfig are instead built per call from their arguments.
 */
package app.imageload

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelridor.xchat_framework.R

/**
 * 图片加载配置
 */
sealed class ImageLoadConfig(
    val radius: Int,                    // 变换参数：0=不处理，<0 与 >0 各对应一种变换
    val size: Pair<Int, Int>?,          // 目标尺寸：null=不限尺寸，非null=请求与加载的宽高
    val placeholder: Int?,              // 占位图资源 ID
    val error: Int?                     // 错误图资源 ID
) {
    /**
     * A getter rather than a stored value, so SplashResourcesConfig can override it; every other
     * preset shown caches only the source data.
     */
    open val diskCacheStrategy: DiskCacheStrategy get() = DiskCacheStrategy.DATA

    /**
     * Radius zero, no size and no drawables, so loaders add no override, transform or placeholder.
     */
    object NormalConfig : ImageLoadConfig(
        radius = 0,
        size = null,
        placeholder = null,
        error = null
    ) {
        override fun toString() = "Normal"
        override fun hashCode() = -825889890
    }

    // 头像 - 中等尺寸
    object AvatarMediumConfig : ImageLoadConfig(
        radius = -1,
        size = Pair(160, 160),
        placeholder = R.drawable.nim_avatar_default,
        error = R.drawable.nim_avatar_default
    ) {
        override fun toString() = "AvatarMedium"
        override fun hashCode() = 793059237
    }

    // 头像 - 小尺寸
    object AvatarSmallConfig : ImageLoadConfig(
        radius = -1,
        size = Pair(100, 100),
        placeholder = R.drawable.nim_avatar_default,
        error = R.drawable.nim_avatar_default
    ) {
        override fun toString() = "AvatarSmall"
        override fun hashCode() = -522830121
    }

    // 图片 - 中等尺寸
    object ImageMediumConfig : ImageLoadConfig(
        radius = 0,
        size = Pair(160, 160),
        placeholder = R.drawable.nim_avatar_default,
        error = R.drawable.nim_avatar_default
    ) {
        override fun toString() = "ImageMedium"
        override fun hashCode() = 1080483929
    }

    // 指定尺寸
    open class CustomSizeConfig(
        customRadius: Int = 0,
        width: Int = 0,
        height: Int = 0,
        placeholderRes: Int? = R.drawable.nim_avatar_default
    ) : ImageLoadConfig(
        radius = customRadius,
        size = if (width != 0 && height != 0) Pair(width, height) else null,
        placeholder = placeholderRes,
        error = placeholderRes
    )

    object SplashResourcesConfig : ImageLoadConfig(
        radius = 0,
        size = null,
        placeholder = null,
        error = null
    ) {
        /**
         * Caches both source and transformed results, the only preset here that does.
         */
        override val diskCacheStrategy: DiskCacheStrategy get() = DiskCacheStrategy.ALL

        override fun toString() = "SplashResources"
        override fun hashCode() = -2030770521
    }

    /**
     * The single argument fills both placeholder and error, while size is always Pair(0, 0).
     */
    class SquareConfig(hw: Int) : ImageLoadConfig(radius = 0, size = Pair(0, 0), placeholder = hw, error = hw)
}
