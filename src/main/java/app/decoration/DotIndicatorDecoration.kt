/*
 * Draws a row of round page dots over a RecyclerView, one dot for each real item. On each
 * onDrawOver pass it finds the child under the view's center and maps that adapter position past
 * the extra item at each end of a looping list. It mirrors the position for right-to-left layouts,
 * then paints every dot with one shared Paint, using the selected size and color for the matching
 * index. The row is centered horizontally, and nothing is kept between frames.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Color dot indicator decoration
 *
 * @param selectedSize Selected circle diameter.
 * @param unselectedSize Unselected circle diameter.
 * @param selectedColor Selected circle color.
 * @param unselectedColor Unselected circle color.
 */
class DotIndicatorDecoration(
    private val selectedSize: Int,
    private val unselectedSize: Int,
    private val selectedColor: Int,
    private val unselectedColor: Int,
    private val spacing: Int,
    private val bottomMargin: Int
) : RecyclerView.ItemDecoration() {

    // The list has one extra item at each end for looping.
    private val looping = true

    // Indicator position; bit 8 aligns it to the bottom.
    private val gravity = 8

    /**
     * Shared by all dots; its color is set again before every circle, so no color carries over
     * from one dot to the next.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The parent must have a layout manager, or the !! throws a NullPointerException.
        val layoutManager = parent.layoutManager!!
        val width = parent.measuredWidth
        val height = parent.measuredHeight
        // With looping, the two extra end items get no dot, so 7 items give 5 dots; with fewer
        // than 3 items the count is zero or negative and the dot loop draws nothing.
        val count = if (looping) layoutManager.itemCount - 2 else layoutManager.itemCount
        val childCount = layoutManager.childCount

        //Find selected position.
        val x = width / 2
        val y = height / 2
        // Stays 0 if no laid-out child's decorated bounds, margins included, cover the center
        // point.
        var position = 0
        val rect = Rect()
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)!!
            layoutManager.getDecoratedBoundsWithMargins(child, rect)
            if (rect.contains(x, y)) {
                position = layoutManager.getPosition(child)
                break
            }
        }
        //When open the looping, if the current location is pointing to the front rear, position needs to be processed.
        if (looping) {
            // This count shadows the dot count and holds the raw item count. With 7 items:
            // position 0 (the leading extra) maps to 4, the last real dot; 6 maps to 0; 3 maps to
            // 2.
            val count = layoutManager.itemCount
            if (count > 1) {
                position = when {
                    position > 0 && position < count - 1 -> {
                        position - 1
                    }
                    position == 0 -> {
                        count - 3
                    }
                    position == count - 1 -> {
                        0
                    }
                    else -> {
                        position
                    }
                }
            }
        }

        val offset = unselectedSize
        val space = spacing
        val radius = selectedSize
        val margin = bottomMargin
        // Row width is count unselected dots plus the gaps, plus the extra width of the selected
        // dot. With width 1080, count 5, spacing 10, unselected 20, selected 30: 40 + 100 + 10 =
        // 150, so startX = (1080 - 150) / 2 = 465.
        val startX = (width - ((count - 1) * space + (count * offset + (radius - offset)))) / 2
        var startY = (height - offset) / 2
        // gravity is fixed at 8, so this branch always runs and the row's top sits bottomMargin
        // above the larger of the two diameters.
        if (gravity and 8 == 8) {
            startY = height - max(offset, radius) - margin
        }

        val configuration = parent.context.resources.configuration
        val isRtl =
            configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Mirrors the index for right-to-left layouts, so with 5 dots position 1 lights index 3.
        val correctPosition = if (isRtl) count - position - 1 else position

        for (index in 0 until count) {
            val r: Int
            if (correctPosition == index) {
                paint.color = selectedColor
                r = radius
            } else {
                paint.color = unselectedColor
                r = offset
            }
            // Each slot is unselected-size wide, and every circle, including the larger selected
            // one, is centered in its slot: with startX 465, index 2 is at 465 + 30 * 2 + 10 =
            // 535.
            canvas.drawCircle(
                (startX + (offset + space) * index + offset / 2).toFloat(),
                (startY + offset / 2).toFloat(),
                r / 2f,
                paint
            )
        }
    }
}
