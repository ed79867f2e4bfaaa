/*
 * Computes a power-of-two BitmapFactory inSampleSize from the decoded bounds in options, so that
 * the downsampled image still covers the requested size.
 */
package bitmap

import android.graphics.BitmapFactory

object SampleSizeCalculator {
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        val (originalHeight, originalWidth) = height to width
        var inSampleSize = 1
        if (reqHeight > 0 && reqWidth > 0 && (originalHeight > reqHeight || originalWidth > reqWidth)) {
            val halfHeight = originalHeight / 2
            val halfWidth = originalWidth / 2
            // Doubling stops once either halved side would drop below its target, so 4000x3000
            // asked for 1000x750 goes 1, 2, 4 and returns 4.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
