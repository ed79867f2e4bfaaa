package app.image

/**
 * 图片测量
 *
 */
sealed class ImageSize(
    val mode: CropMode,
    var width: Int = 0,
    val height: Int = 0,
    val defaultSize: Int = 0,
    var formatMode: ImageFormat = ImageFormat.Jpg
) {
    /**
     * 默认尺寸：100
     */
    object Default : ImageSize(CropMode.Default, 100, 0, 0)
}
