/*
 * Image helper of the main presenter: preloadImages fetches the dynamic-face pictures into Glide's
 * cache at the given size ahead of use, so the face panel shows them without waiting. Empty
 * addresses are skipped.
 */
package util

import com.bumptech.glide.Glide
import com.pelridor.xchat_framework.util.config.BasicConfig

object BillingReflection {

    @JvmStatic
    fun preloadImages(width: Int, height: Int, urls: List<String>) {
        val requests = Glide.with(BasicConfig.INSTANCE.appContext)
        for (url in urls) {
            if (url.isEmpty()) continue
            requests.load(url).preload(width, height)
        }
    }
}
