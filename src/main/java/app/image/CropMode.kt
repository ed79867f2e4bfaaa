/*
 * Crop modes; value is written right after imageView2 in URLs built by ImageUrlBuilder.
 */
package app.image

/**
 * 裁剪方式。
 *
 */
sealed class CropMode(val value: String) {
    object Default : CropMode("1")
}
