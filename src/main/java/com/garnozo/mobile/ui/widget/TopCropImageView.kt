/*
 * Scales its drawable to cover the view, centres it horizontally and anchors it to the top edge by
 * building an image matrix. The matrix is rebuilt when the frame size changes and whenever a new
 * drawable, resource or uri is set. laidOut keeps those setters from building it before the first
 * frame size is known.
 */
package com.garnozo.mobile.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max

class TopCropImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var laidOut = false
    private val cropMatrix = Matrix()

    private fun updateCropMatrix(width: Int, height: Int) {
        if (!laidOut) return
        val drawable = drawable ?: return

        val matrix = cropMatrix

        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // Takes the larger of the two ratios so the image covers the view on both axes. Example: a
        // 100x200 drawable in a 300x300 view gives max(1.5, 3) = 3, so it becomes 300x600 and the
        // lower 300 pixels fall outside the view.
        val scale = max(height / intrinsicHeight.toFloat(), width / intrinsicWidth.toFloat())

        // Centres the drawable's x on 0, scales about the origin, then moves that centre to the
        // middle of the view. y is never offset, so the image's top edge stays at the view's top.
        matrix.setTranslate(-intrinsicWidth / 2f, 0f)
        matrix.postScale(scale, scale, 0f, 0f)
        matrix.postTranslate(width / 2f, 0f)

        imageMatrix = matrix
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        // Only a real size change marks the view as laid out and rebuilds the matrix with the new
        // width and height.
        if (changed) {
            laidOut = true
            updateCropMatrix(r - l, b - t)
        }
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateCropMatrix(width, height)
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateCropMatrix(width, height)
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        updateCropMatrix(width, height)
    }

}
