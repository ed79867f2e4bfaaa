/*
 * Draws a thin light-gray line under each visible row except the last one. It also reserves space
 * on each item's right edge, equal to the line width.
 */
package app.sms

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RowSeparatorDecoration : RecyclerView.ItemDecoration() {

  private val dividerPaint = Paint()

  init {
    dividerPaint.color = Color.parseColor("#F0F0F0")
    // 1dp in pixels from the system density; for example, a density of 3.0 gives a 3px stroke.
    dividerPaint.strokeWidth = 1 * Resources.getSystem().displayMetrics.density
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    // Truncated to whole pixels, so a density of 2.625 gives a 2px right offset.
    outRect.right = dividerPaint.strokeWidth.toInt()
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val childCount = parent.childCount
    // Stops before the last visible child, so zero or one children draw no line.
    for (i in 0 until childCount - 1) {
      val child = parent.getChildAt(i)
      c.drawLine(
        child.left.toFloat(),
        child.bottom.toFloat(),
        child.right.toFloat(),
        child.bottom.toFloat(),
        dividerPaint
      )
    }
  }
}
