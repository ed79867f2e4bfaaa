/*
 * Builds a single bitmap for a non-negative integer by decoding one drawable per digit, from a
 * small or big set. The digit bitmaps are joined side by side on a canvas at least as large as the
 * requested width and height, and the result is stored in a small cache of weak references keyed
 * by number, size, set and alignment.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import com.garnozo.mobile.R
import java.lang.ref.WeakReference
import kotlin.math.max

object NumBitmapCreator {
    private val DIGIT_RES = arrayOf(
        R.drawable.ic_crazy_num_0,
        R.drawable.ic_crazy_num_1,
        R.drawable.ic_crazy_num_2,
        R.drawable.ic_crazy_num_3,
        R.drawable.ic_crazy_num_4,
        R.drawable.ic_crazy_num_5,
        R.drawable.ic_crazy_num_6,
        R.drawable.ic_crazy_num_7,
        R.drawable.ic_crazy_num_8,
        R.drawable.ic_crazy_num_9,
    )

    private val BIG_DIGIT_RES = arrayOf(
        R.drawable.ic_crazy_num_big_0,
        R.drawable.ic_crazy_num_big_1,
        R.drawable.ic_crazy_num_big_2,
        R.drawable.ic_crazy_num_big_3,
        R.drawable.ic_crazy_num_big_4,
        R.drawable.ic_crazy_num_big_5,
        R.drawable.ic_crazy_num_big_6,
        R.drawable.ic_crazy_num_big_7,
        R.drawable.ic_crazy_num_big_8,
        R.drawable.ic_crazy_num_big_9,
    )

    /**
     * Entries are WeakReferences, so a cached bitmap can still be garbage-collected; a cleared
     * reference simply counts as a miss.
     */
    private val bitmapCache = BitmapLruCache(10)

    suspend fun createNumBitmap(
        context: Context,
        num: Int,
        width: Int?,
        height: Int?,
        useBig: Boolean = false,
        align: Paint.Align = Paint.Align.CENTER,
        listener: (List<Int>) -> Unit = {}
    ): Bitmap? {

        /*查缓存*/
        val key = "num=$num,width=$width,height=$height,useBig=$useBig,align=$align"
        @Suppress("UNCHECKED_CAST") val drawable = (bitmapCache[key] as WeakReference<Bitmap>?)?.get()
        if (drawable != null) {
            // A recycled bitmap cannot be drawn, so it is evicted and built again.
            if (drawable.isRecycled) {
                bitmapCache.remove(key)
            } else {
                return drawable
            }
        }

        /*先从图片资源中找到每个数字对应的bitmap*/
        val numberStr = num.toString()
        val digitXResIds = if (useBig) BIG_DIGIT_RES else DIGIT_RES
        // num must be non-negative: for a '-' sign, '-' minus '0' gives -3, which is not a valid
        // array index.
        val numberList = numberStr.indices.map { i ->
            numberStr[i] - '0'
        }.map { number ->
            digitXResIds[number]
        }.toMutableList()
        // The listener receives the resource ids in digit order before any decoding; for 205 these
        // are the ids for 2, 0 and 5.
        listener.invoke(numberList)
        // A digit whose decode fails is dropped, so the image can have fewer digits than the
        // number.
        val images = numberList.mapNotNull {
            runCatching { BitmapFactory.decodeResource(context.resources, it) }.getOrNull()
        }
        // Returns null when no digit decoded at all.
        val maxBitmap = images.maxByOrNull { it.height } ?: return null
        /*将图片数组合并成一张图*/
        return runCatching {
            val totalWidth = images.sumOf { it.width }
            // The canvas only grows: a requested width of 50 with digits totalling 80 gives 80.
            val satisfiedWidth = max(width ?: totalWidth, totalWidth)
            val maxHeight = maxBitmap.height
            val satisfiedHeight = max(height ?: maxHeight, maxHeight)
            val bitmap = Bitmap.createBitmap(satisfiedWidth, satisfiedHeight, Bitmap.Config.ARGB_8888)
            val startX = when (align) {
                // For example, a 100-pixel canvas with 80 pixels of digits starts at x = 10.
                Paint.Align.CENTER -> (satisfiedWidth - totalWidth) / 2
                Paint.Align.LEFT -> 0
                Paint.Align.RIGHT -> satisfiedWidth - totalWidth
                else -> (satisfiedWidth - totalWidth) / 2
            }

            var currentWidth = startX
            // The tallest digit is centred vertically, and every digit is drawn from that same top
            // offset.
            val h = (satisfiedHeight - maxHeight) / 2
            images.forEach { child ->
                val pixels = IntArray(child.width * child.height)
                child.getPixels(pixels, 0, child.width, 0, 0, child.width, child.height)
                bitmap.setPixels(pixels, 0, child.width, currentWidth, h, child.width, child.height)
                currentWidth += child.width
            }
            // Any failure while composing yields null, and null is not cached.
            return@runCatching bitmap
        }.getOrNull()?.also {
            /*添加内存缓存*/
            bitmapCache.put(key, WeakReference(it))
        }
    }
}
