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
import android.graphics.Rect
import android.os.AsyncTask

import androidx.collection.x_2

import app.home.gift.HomeItemShaderCallback

import a5.d_2
import a5.e
import a5.g_2
import a5.h_2

import com.pelridor.xchat_core.ext.AsyncScope
import com.pelridor.xchat_core.ixneto.utils.DeviceLevel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object MainColorExtractor : CoroutineScope by AsyncScope() {

    /**
     * Built with 64. Default colours are stored too, so a key that fell back is never extracted
     * again.
     */
    private val colorCache = x_2<String, Int>(64)

    fun Bitmap.getMainColor(
        cacheKey: String,
        defaultColor: Int,
        callback: HomeItemShaderCallback
    ) {
        val colorOrNull = colorCache.get(cacheKey)
        if (colorOrNull != null) {
            callback.invoke(colorOrNull)
            return
        }
        try {
            // Low-level devices skip extraction entirely and get the default colour.
            if (DeviceLevel.isLowLevel()) {
                colorCache.put(cacheKey, defaultColor)
                callback.invoke(defaultColor)
                return
            }
            launch {
                val builder: e =
                    e(this@getMainColor)
                // For a 200-pixel-tall bitmap, region is 100, so the sampled rectangle covers rows
                // 100 to 200.
                val region = this@getMainColor.height.times(0.5).toInt()
                // Only the lower half of the bitmap is sampled
                val source = builder.a
                if (source != null) {
                    if (builder.g == null) {
                        builder.g = Rect()
                    }
                    // The rectangle is reset to the full source size before intersecting, so the
                    // result is the lower half clipped to the bitmap.
                    builder.g.set(0, 0, source.width, source.height)
                    // Rect.intersect returns false when the two rectangles do not overlap, for
                    // example when the bitmap has zero height.
                    if (!builder.g.intersect(
                            0,
                            region,
                            this@getMainColor.width,
                            this@getMainColor.height
                        )
                    ) {
                        throw IllegalArgumentException("The given region must intersect with the Bitmap's dimensions.")
                    }
                }
                val task: d_2 = d_2(
                    builder,
                    { palette -> onPaletteReady(defaultColor, cacheKey, callback, palette) }
                )
                // Extraction runs on AsyncTask's shared thread pool, and its completion lambda
                // hands the palette to onPaletteReady.
                task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    source
                )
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
        callback: HomeItemShaderCallback,
        palette: g_2?
    ) {
        //通过图片获取主色调
        var mainColor = defaultColor
        // A missing h_2.e entry leaves defaultColor. h_2.f is consulted only when the result is 0,
        // which happens when that entry's value or defaultColor itself is 0.
        val gg = palette?.b?.get(h_2.e)
        mainColor = gg?.d ?: mainColor
        if (mainColor == 0) {
            mainColor = palette?.b?.get(h_2.f)?.d ?: defaultColor
        }
        // Whatever colour is chosen is cached, so later calls with the same key return
        // immediately.
        colorCache.put(cacheKey, mainColor)
        callback.invoke(mainColor)
    }

}
