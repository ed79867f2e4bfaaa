/*
 * Start-up helpers of the splash presenter. getImageUrls wraps one item in a one-element list, the
 * form the download and preload calls take. playSvga decodes SVGA files ahead of time at the given
 * frame size (0 = as drawn) with caching on, so a splash animation is ready when it is shown; a
 * malformed url is logged and skipped.
 */
package billing

import com.opensource.svgaplayer.e_2
import com.pelridor.xchat_core.manager.svg.SVGAParserManager
import com.qualerix.library_utils.log.LogUtil

object BillingReflection {

    @JvmStatic
    fun <T> getImageUrls(item: T): List<T> = listOf(item)

    @JvmStatic
    fun playSvga(width: Int, height: Int, urls: List<String>) {
        for (url in urls) {
            try {
                SVGAParserManager.decodeFromURL(url, e_2(width, height, true), null)
            } catch (e: Exception) {
                LogUtil.e("BillingReflection", "svga preload failed: $url", e)
            }
        }
    }
}
