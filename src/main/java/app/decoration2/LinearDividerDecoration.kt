/*
 * Draws solid dividers of one colour after each item of a LinearLayoutManager list. getItemOffsets
 * reserves dividerSize pixels after every item, below it when vertical or to its right when
 * horizontal. onDraw paints a rectangle into that gap for each attached child. Lists with any
 * other layout manager get neither space nor dividers.
 */
package app.decoration2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线
 */
class LinearDividerDecoration(
    color: Int,
    private val dividerSize: Int,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0,
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
        val orientation = linearLayoutManager.orientation
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets this space, including the last, so a divider also follows the final
            // item.
            outRect.set(0, 0, 0, dividerSize)
        } else {
            outRect.set(0, 0, dividerSize, 0)
        }
    }

    /**
     * onDraw runs before the children are drawn, so the rectangles lie beneath the items and show
     * only in the reserved gaps.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
        val orientation = linearLayoutManager.orientation
        val paint = paint
        val dividerSize = dividerSize
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Vertical dividers span the padded width, shrunk by startMargin and endMargin. For
            // example, width 1080 with no padding and margins 32 and 16 draws from x 32 to 1064.
            val left = parent.paddingLeft + startMargin
            val right = parent.measuredWidth - parent.paddingRight - endMargin
            val childCount = parent.childCount
            for (index in 0 until childCount) {
                val child = parent.getChildAt(index)
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                // The reserved gap starts after the child's bottom margin, so the divider is
                // placed there rather than at the child's edge.
                val top = child.bottom + layoutParams.bottomMargin
                val bottom = top + dividerSize
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        } else {
            // Horizontal dividers run the full padded height; startMargin and endMargin are not
            // applied in this orientation.
            val top = parent.paddingTop
            val bottom = parent.measuredHeight - parent.paddingBottom
            val childCount = parent.childCount
            for (index in 0 until childCount) {
                val child = parent.getChildAt(index)
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                val left = child.right + layoutParams.rightMargin
                val right = left + dividerSize
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
    }
}
