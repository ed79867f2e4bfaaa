/*
 * Draws a page indicator over a RecyclerView using two Drawables, one for the selected page and
 * one for the others. It finds the selected item and remaps it the same way as the dot indicator.
 * Each pass sizes both drawables to their intrinsic dimensions and centers the row horizontally
 * near the bottom. It then translates the canvas to each slot and draws the matching drawable.
 * save and restore around each slot keep those translations from adding up.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class DrawableIndicatorDecoration constructor(
    private val selectedDrawable: Drawable,
    private val unselectedDrawable: Drawable,
    private val spacing: Int,
    private val bottomMargin: Int
) : RecyclerView.ItemDecoration() {

    // The list has one extra item at each end for looping.
    private val looping = true

    // Indicator position; bit 8 aligns it to the bottom.
    private val gravity = 8

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager!!
        val width = parent.measuredWidth
        val height = parent.measuredHeight
        // Skips the extra item at each end of the looping list, so 7 items draw 5 indicators; 2 or
        // fewer items draw none.
        val count = if (looping) layoutManager.itemCount - 2 else layoutManager.itemCount
        val childCount = layoutManager.childCount

        // Get selected position.
        val x = width / 2
        val y = height / 2
        // Falls back to 0 when no child covers the view's center point.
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
        //When looping is on, positions at the front and rear need to be processed.
        if (looping) {
            // Raw item count, shadowing the indicator count. With 7 items: 0 becomes 4, 6 becomes
            // 0, and any middle position drops by one.
            val count = layoutManager.itemCount
            if (count > 1) {
                position =
                    if (position > 0 && position < count - 1) position - 1 else if (position == 0) count - 3 else if (position == count - 1) 0 else position
            }
        }

        // Init drawable bounds.
        val unselectedBounds = unselectedDrawable.bounds
        val selectedBounds = selectedDrawable.bounds
        // Only right and bottom are written into these Rects. The width() and height() reads below
        // therefore equal the intrinsic sizes only while left and top stay 0, and a drawable with
        // no intrinsic size reports -1 here.
        unselectedBounds.right = unselectedDrawable.intrinsicWidth
        unselectedBounds.bottom = unselectedDrawable.intrinsicHeight
        selectedBounds.right = selectedDrawable.intrinsicWidth
        selectedBounds.bottom = selectedDrawable.intrinsicHeight

        // Init draw area.
        val selectedWidth = unselectedBounds.width() * count + (count - 1) * spacing + selectedBounds.width() - unselectedBounds.width()
        val selectedHeight = max(unselectedBounds.height(), selectedBounds.height())
        val startX = (width - selectedWidth) / 2
        var startY = (height - selectedHeight) / 2
        // gravity is the constant 8, so startY is always measured up from the bottom by the taller
        // drawable plus bottomMargin.
        if (gravity and 8 == 8) {
            startY = height - selectedHeight - bottomMargin
        }

        // Compatible with rtl
        val config = parent.context.resources.configuration
        val rtl = config.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val actualPosition = if (rtl) count - position - 1 else position

        for (index in 0 until count) {
            // Slots advance by the unselected width plus spacing, so the wider selected drawable
            // does not push later slots along.
            val offsetX = startX + index * (unselectedBounds.width() + spacing).toFloat()
            // Without this save, each translate below would add to the previous one and the
            // indicators would drift.
            canvas.save()
            if (actualPosition == index) {
                // Shifts the selected drawable left by half the width difference so it stays
                // centered on its slot: with 40 versus 20 it moves 10 pixels left.
                canvas.translate(
                    offsetX - (selectedBounds.width() - unselectedBounds.width()) / 2f,
                    startY - selectedBounds.height() / 2f
                )
                selectedDrawable.draw(canvas)
            } else {
                canvas.translate(
                    offsetX,
                    startY - unselectedBounds.height() / 2f
                )
                unselectedDrawable.draw(canvas)
            }
            canvas.restore()
        }
    }
}
