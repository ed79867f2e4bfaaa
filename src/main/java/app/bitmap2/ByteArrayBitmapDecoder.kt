/*
 * Decodes an entire ByteArray into a bitmap, returning null if BitmapFactory throws.
 */
package app.bitmap2

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.device.BitmapDecoder

object ByteArrayBitmapDecoder : BitmapDecoder() {
    override fun decode(data: Any, options: BitmapFactory.Options?): Bitmap? {
        // The cast runs outside runCatching, so data that is not a ByteArray throws instead of
        // yielding null.
        val byteData = data as ByteArray
        return runCatching { BitmapFactory.decodeByteArray(byteData, 0, byteData.size, options) }.getOrNull()
    }
}
