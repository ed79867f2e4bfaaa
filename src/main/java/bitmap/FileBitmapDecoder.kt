/*
 * Decodes the image file at a path string through BitmapFactory, as the decoder for String input.
 */
package bitmap

import android.graphics.BitmapFactory

object FileBitmapDecoder : BitmapDecoder<String>() {
    fun decodeFile(data: String, ops: BitmapFactory.Options) = BitmapFactory.decodeFile(data, ops)

    override fun decode(data: String, options: BitmapFactory.Options) = decodeFile(data, options)
}
