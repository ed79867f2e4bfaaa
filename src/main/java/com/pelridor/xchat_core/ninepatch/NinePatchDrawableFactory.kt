/*
 * Turns a downloaded nine-patch source bitmap (the image framed by a 1-pixel border whose black
 * pixels mark the stretchable ranges on the top and left edges and the content padding on the
 * bottom and right edges) into a NinePatchDrawable: the border is read into a nine-patch chunk and
 * cut off the bitmap. A bitmap without such a border gives null.
 */
package com.pelridor.xchat_core.ninepatch

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable

import java.nio.ByteBuffer
import java.nio.ByteOrder

object NinePatchDrawableFactory {

    /** Chunk colour value meaning "this region is not one solid colour". */
    private const val NO_COLOR = 0x00000001

    @JvmStatic
    fun convertBitmap(bitmap: Bitmap): NinePatchDrawable? {
        if (bitmap.width < 3 || bitmap.height < 3) return null
        val innerWidth = bitmap.width - 2
        val innerHeight = bitmap.height - 2

        val xDivs = blackRanges(innerWidth) { bitmap.getPixel(it + 1, 0) }
        val yDivs = blackRanges(innerHeight) { bitmap.getPixel(0, it + 1) }
        if (xDivs.isEmpty() || yDivs.isEmpty()) return null

        // Padding comes from the bottom and right edges; without marks there the content fills the image.
        val xPad = blackRanges(innerWidth) { bitmap.getPixel(it + 1, bitmap.height - 1) }
        val yPad = blackRanges(innerHeight) { bitmap.getPixel(bitmap.width - 1, it + 1) }
        val padding = Rect(
            if (xPad.isEmpty()) 0 else xPad.first(),
            if (yPad.isEmpty()) 0 else yPad.first(),
            if (xPad.isEmpty()) 0 else innerWidth - xPad.last(),
            if (yPad.isEmpty()) 0 else innerHeight - yPad.last()
        )

        val colorCount = (xDivs.size + 1) * (yDivs.size + 1)
        val chunk = ByteBuffer.allocate(32 + (xDivs.size + yDivs.size + colorCount) * 4)
            .order(ByteOrder.nativeOrder())
        chunk.put(1.toByte())
        chunk.put(xDivs.size.toByte())
        chunk.put(yDivs.size.toByte())
        chunk.put(colorCount.toByte())
        chunk.putInt(0)
        chunk.putInt(0)
        chunk.putInt(padding.left)
        chunk.putInt(padding.right)
        chunk.putInt(padding.top)
        chunk.putInt(padding.bottom)
        chunk.putInt(0)
        xDivs.forEach { chunk.putInt(it) }
        yDivs.forEach { chunk.putInt(it) }
        repeat(colorCount) { chunk.putInt(NO_COLOR) }
        val chunkBytes = chunk.array()
        if (!NinePatch.isNinePatchChunk(chunkBytes)) return null

        val content = Bitmap.createBitmap(bitmap, 1, 1, innerWidth, innerHeight)
        return NinePatchDrawable(null, content, chunkBytes, padding, null)
    }

    /** Start and end (exclusive) offsets of each run of black border pixels along one edge. */
    private inline fun blackRanges(length: Int, pixelAt: (Int) -> Int): List<Int> {
        val divs = ArrayList<Int>()
        var inRun = false
        for (i in 0 until length) {
            val black = pixelAt(i) == Color.BLACK
            if (black != inRun) {
                divs.add(i)
                inRun = black
            }
        }
        if (inRun) divs.add(length)
        return divs
    }
}
