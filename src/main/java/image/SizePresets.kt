/*
 * The shared size presets as Kotlin objects, so Kotlin code names them as values (Normal,
 * AvatarSmall ...) and Java code as X.INSTANCE. Same settings as the first commit's Java versions
 * of these classes: level, fixed size, placeholder and error drawable; SplashResources keeps every
 * decoded form in the disk cache. Each equals only itself, by class.
 */
package image

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelridor.xchat_framework.R

data object Normal : ImageSize(0, null, null, null)

data object AvatarSmall :
    ImageSize(-1, Pair(100, 100), R.drawable.nim_avatar_default, R.drawable.nim_avatar_default)

data object AvatarMedium :
    ImageSize(-1, Pair(160, 160), R.drawable.nim_avatar_default, R.drawable.nim_avatar_default)

data object ImageMedium :
    ImageSize(0, Pair(160, 160), R.drawable.nim_avatar_default, R.drawable.nim_avatar_default)

data object Medals :
    ImageSize(0, Pair(300, 300), R.drawable.nim_avatar_default, R.drawable.nim_avatar_default)

data object SplashResources : ImageSize(0, null, null, null) {
    override fun getDiskCacheStrategy(): DiskCacheStrategy = DiskCacheStrategy.ALL
}
