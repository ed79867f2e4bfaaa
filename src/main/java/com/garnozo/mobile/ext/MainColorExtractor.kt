/*
 * Picks a dominant colour for a bitmap and reports it through a callback, remembering the result
 * per cache key. getMainColor answers from the cache first. It falls back to the default colour on
 * low-level devices or when the setup before launch throws. Otherwise it launches a coroutine in
 * the object's own scope, which limits the sampled region and runs palette extraction on
 * AsyncTask's thread pool. onPaletteReady then chooses a colour from the palette, caches it and
 * invokes the callback.
 */
package com.garnozo.mobile.ext

import android.graphics.Bitmap

import androidx.collection.LruCache

import app.home.gift.HomeItemShaderCallback2

import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

import com.pelridor.xchat_core.ext.AsyncScope
import com.pelridor.xchat_core.ixneto.utils.DeviceLevel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object MainColorExtractor : CoroutineScope by AsyncScope() {

    /**
     * Built with 64. Default colours are stored too, so a key that fell back is never extracted
     * again.
     */
    private val colorCache = LruCache<String, Int>(64)

    fun Bitmap.getMainColor(
        cacheKey: String,
        defaultColor: Int,
        callback: HomeItemShaderCallback2
    ) {
        val colorOrNull = colorCache.get(cacheKey)
        if (colorOrNull != null) {
            callback.invoke(colorOrNull)
            return
        }
        try {
            // Low-level devices skip extraction entirely and get the default colour.
            if (DeviceLevel.INSTANCE.isLowLevel()) {
                colorCache.put(cacheKey, defaultColor)
                callback.invoke(defaultColor)
                return
            }
            launch {
                try {
                    // For a 200-pixel-tall bitmap, region is 100, so the sampled rectangle covers rows
                    // 100 to 200.
                    val region = this@getMainColor.height.times(0.5).toInt()
                    // Only the lower half of the bitmap is sampled; setRegion throws when the region
                    // does not intersect the bitmap, for example when it has zero height.
                    val builder = Palette.Builder(this@getMainColor)
                        .setRegion(0, region, this@getMainColor.width, this@getMainColor.height)
                    // Extraction runs on AsyncTask's shared thread pool, and its completion lambda
                    // hands the palette to onPaletteReady.
                    builder.generate { palette -> onPaletteReady(defaultColor, cacheKey, callback, palette) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    colorCache.put(cacheKey, defaultColor)
                    callback.invoke(defaultColor)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            colorCache.put(cacheKey, defaultColor)
            callback.invoke(defaultColor)
        }
    }

    private fun onPaletteReady(
        defaultColor: Int,
        cacheKey: String,
        callback: HomeItemShaderCallback2,
        palette: Palette?
    ) {
        //通过图片获取主色调
        var mainColor = defaultColor
        // A missing muted swatch leaves defaultColor. The dark muted one is consulted only when
        // the result is 0, which happens when that swatch's value or defaultColor itself is 0.
        val gg = palette?.getSwatchForTarget(Target.MUTED)
        mainColor = gg?.rgb ?: mainColor
        if (mainColor == 0) {
            mainColor = palette?.getSwatchForTarget(Target.DARK_MUTED)?.rgb ?: defaultColor
        }
        // Whatever colour is chosen is cached, so later calls with the same key return
        // immediately.
        colorCache.put(cacheKey, mainColor)
        callback.invoke(mainColor)
    }

}
