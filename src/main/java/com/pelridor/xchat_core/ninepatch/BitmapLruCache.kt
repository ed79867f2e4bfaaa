/*
 * Caches bitmaps by string key in an LruCache whose capacity is derived from the JVM heap limit,
 * and logs heap figures once when built. sizeOf weighs each entry, and LruCache evicts the least
 * recently used entries once the summed weights pass the capacity.
 */
package com.pelridor.xchat_core.ninepatch

import android.graphics.Bitmap
import android.util.LruCache

import com.qualerix.library_utils.log.LogUtil

import java.io.Closeable

class BitmapLruCache :
    LruCache<String, Bitmap>(cacheSize()), Closeable {
    init {
        LogUtil.d(
            "NinePatchBitmapLoader",
            "JVM 空闲内存 = " + Runtime.getRuntime().freeMemory() / BYTES_PER_KB + "K"
        )
        LogUtil.d(
            "NinePatchBitmapLoader",
            "JVM 总内存 = " + Runtime.getRuntime().totalMemory() / BYTES_PER_KB + "K"
        )
        // This logs the same figure that cacheSize computes: the heap limit in KB divided by 32.
        LogUtil.d(
            "NinePatchBitmapLoader",
            "JVM 可用最大内存 = " + Runtime.getRuntime()
                .maxMemory() / BYTES_PER_KB / CACHE_DIVISOR.toLong() + "K"
        )
    }

    public override fun entryRemoved(
        evicted: Boolean,
        key: String?,
        oldValue: Bitmap?,
        newValue: Bitmap?
    ) {
        super.entryRemoved(evicted, key, oldValue, newValue)
    }

    public override fun sizeOf(key: String?, value: Bitmap): Int {
        val rowBytes = value.rowBytes
        val height = value.height
        // A bitmap with 1000 row bytes and 500 rows weighs 500000 / 1024 = 488, and any bitmap
        // under 1024 bytes weighs 0.
        val size = rowBytes * height / 1024
        LogUtil.d("NinePatchBitmapLoader", "sizeOf : $size" + "K")
        return size
    }

    /**
     * Closing does nothing, so cached entries stay in place.
     */
    override fun close() {}

    companion object {
        private const val CACHE_DIVISOR = 32
        private const val BYTES_PER_KB: Long = 1024

        /**
         * With a 256 MB heap this gives 262144 KB / 32 = 8192 as the capacity.
         */
        private fun cacheSize(): Int {
            val maxMemory = Runtime.getRuntime().maxMemory()
            val maxKb = maxMemory / BYTES_PER_KB
            return (maxKb / CACHE_DIVISOR).toInt()
        }
    }
}
