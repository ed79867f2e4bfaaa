/*
 * Decodes an entire in-memory byte array into a Bitmap through BitmapFactory, as the decoder for
 * ByteArray input.
 */
package bitmap

import android.graphics.BitmapFactory

object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {
    fun decodeBytes(data: ByteArray, ops: BitmapFactory.Options) = BitmapFactory.decodeByteArray(data, 0, data.size, ops)

    override fun decode(data: ByteArray, options: BitmapFactory.Options) = decodeBytes(data, options)
}
