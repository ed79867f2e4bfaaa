/*
 * Draws a short vertical line at each item's right edge and reserves room for it, so one Paint's
 * stroke width sets both the gap and the line thickness.
 */
package app.ui.callback

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration : RecyclerView.ItemDecoration() {
    val paint = Paint()

    init {
        paint.apply {
            color = Color.parseColor("#ECECEC")
            // The stroke is one density unit wide, so density 2.0 gives a 2 px line.
            strokeWidth = 1 * Resources.getSystem().displayMetrics.density
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val stroke = paint.strokeWidth
        // Only the right side gets space. toInt truncates, so a 2.75 px stroke reserves 2 px.
        outRect.right = stroke.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        // A 70dp vertical line, centred vertically on each child's right edge
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // At density 2 with a 300 px child, top is child.top + 80 and bottom is child.top +
            // 220.
            val top = child.top + (child.height - 70 * Resources.getSystem().displayMetrics.density) / 2
            val bottom = top + 70 * Resources.getSystem().displayMetrics.density
            c.drawLine(
                child.right.toFloat(),
                top,
                child.right.toFloat(),
                bottom,
                paint
            )
        }
    }
}
