/*
 * Builds an image-server processing URL from url and the size, crop, format and round settings,
 * which build() reads at call time. Addresses outside the image server pass through unchanged.
 * Default is one shared object with mutable fields, so changing its url or imageSize affects every
 * caller.
 */
package app.image

import com.qualerix.library_utils.log.LogUtil

/**
 * Image出理器。
 *
 */
sealed class ImageUrlBuilder(
    var url: String? = null,
    val appendImageSlim: Boolean = true,
    var imageSize: ImageSize = ImageSize.Default,
    var roundPic: ImageStyle = ImageStyle.Default
) {

    object Default : ImageUrlBuilder()

    fun build(): String {
        /**
         * A null or empty url yields an empty string.
         */
        if (url.isNullOrEmpty()) return ""

        if (!url!!.startsWith("https://images.example/", ignoreCase = true)) {
            // 非图片服务器地址，不做处理
            return url!!
        }
        val sbUrl = StringBuilder(url!!)

        /**
         * imageslim is added only when the URL has no query yet and appendImageSlim is true.
         */
        if (!sbUrl.contains("?") && appendImageSlim) {
            sbUrl.append("?imageslim")
        }

        // 添加其它参数
        sbUrl.append("|imageView2")
        sbUrl.append("/${imageSize.mode.value}") // 裁剪方式
        /**
         * Width comes from height when positive, else from width; with ImageSize.Default (100, 0,
         * 0) this and the next line write /1/w/100/h/100.
         */
        sbUrl.append("/w/${if (imageSize.height > 0) imageSize.height else imageSize.width}") // 宽
        sbUrl.append("/h/${if (imageSize.defaultSize > 0) imageSize.defaultSize else imageSize.width}") // 高
        sbUrl.append("|imageMogr2") // 格式转换
        sbUrl.append("/format/${imageSize.formatMode.extension}") // 格式
        if (roundPic.isRound()) {
            //处理圆角
            if (imageSize.height == 0 && imageSize.defaultSize == 0) {
                // Width 100 gives radius 50; width 0 adds no round segment.
                if (imageSize.width > 0) {
                    //圆形半径为图片宽度的一半
                    sbUrl.append("|roundPic/radius/${imageSize.width / 2}")
                }
            } else {
                // Radius is half the larger of height and defaultSize, so 80 and 120 give 60.
                sbUrl.append(
                    "|roundPic/radius/${
                        (if (imageSize.height >= imageSize.defaultSize) imageSize.height else imageSize.defaultSize) / 2
                    }"
                )
            }
        } else if (roundPic.getRadius() > 0) {
            // A non-round style still gets a corner segment when getRadius() is positive.
            sbUrl.append("|roundPic/radius/${roundPic.getRadius()}")
        }

        /**
         * apply logs the finished URL and returns it unchanged.
         */
        return sbUrl.toString().apply {
            LogUtil.d("ProcessingMode", "build --> url : $this")
        }
    }
}
