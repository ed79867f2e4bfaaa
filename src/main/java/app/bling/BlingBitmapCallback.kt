/*
 * Receives a loaded Bitmap, stores it on the BlingImageView and sets the right and bottom of
 * blingSrcRect to the bitmap's width and height, leaving left and top as they were.
 */
package app.bling

import android.graphics.Bitmap
import com.garnozo.mobile.view.blingview.BlingImageView

/**
 * Stores a loaded bitmap on the view and sizes its source rect to the bitmap.
 */
class BlingBitmapCallback(
    private val view: BlingImageView,
    private val type: Int
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // Every type value takes the same steps; a 100x50 bitmap gives right 100 and bottom 50.
        when (type) {
            0 -> {
                view.bitmap = bitmap
                view.blingSrcRect.right = bitmap.width
                view.blingSrcRect.bottom = bitmap.height
            }

            else -> {
                view.bitmap = bitmap
                view.blingSrcRect.right = bitmap.width
                view.blingSrcRect.bottom = bitmap.height
            }
        }
    }
}
