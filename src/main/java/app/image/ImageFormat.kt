/*
 * Image output formats; each extension becomes the /format/ value that ImageUrlBuilder writes.
 */
package app.image

/**
 * 图片输出格式
 */
sealed class ImageFormat(val extension: String) {
    object Jpg : ImageFormat("jpg")
    object Png : ImageFormat("png")
}
