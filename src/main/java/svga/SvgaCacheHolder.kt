/*
 * Holds the app's in-memory cache of decoded SVGA animations, keyed by their address. The cache
 * is made on first use; start-up (AppInitModel.initSdks) resizes it to the number of animations
 * kept at once. One holder serves the whole process.
 */
package svga

import android.util.LruCache
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaCacheHolder private constructor() {

    /** Decoded animations by address; three until start-up resizes it. */
    val cache: Lazy<LruCache<String, SVGAVideoEntity>> = lazy { LruCache<String, SVGAVideoEntity>(3) }

    companion object {
        private val shared by lazy { SvgaCacheHolder() }

        @JvmStatic
        fun getInstance(): SvgaCacheHolder = shared
    }
}
