/*
 * Reserves space under every item equal to the divider's intrinsic height, and paints the divider
 * into that space only for items at adapter position 3 or more. Items 0 to 2 keep the gap but it
 * stays empty. Drawing happens beneath the items in onDraw.
 */
package com.garnozo.mobile.ui.rank.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import utils.roundToPx

/**
 * This item decoration draws a divider drawable below each row of a vertical
 * `RecyclerView`, starting from the fourth adapter position.
 *
 * This does not make use of a theme attribute and can be used with custom drawables independent of appearance.
 *
 * @param divider The drawable to draw as a divider.
 */
class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    /**
     * One rect reused for every child, so drawing allocates nothing.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) = outRect.set(0, 0, 0, divider.intrinsicHeight)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) =
        drawVertical(c, parent)

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) = with(canvas) {
        // save and restore keep the clip below from affecting later drawing on the canvas.
        save()

        val limit: Int
        val start: Int
        // With clipToPadding the divider spans only the padded width and is clipped out of the
        // padding; otherwise it spans the full width.
        if (parent.clipToPadding) {
            start = parent.paddingLeft
            limit = parent.width - parent.paddingRight
            val contentTop = parent.paddingTop
            val contentBottom = parent.height - parent.paddingBottom
            clipRect(start, contentTop, limit, contentBottom)
        } else {
            start = 0
            limit = parent.width
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val currentPosition = parent.getChildAdapterPosition(child)
            // Children no longer in the adapter report NO_POSITION (-1) and get no divider.
            if (currentPosition >= 3) {
                parent.getDecoratedBoundsWithMargins(child, bounds)

                // The child's translationY is added so the divider follows an item while it moves;
                // the divider fills the bottom intrinsicHeight pixels of the decorated bounds,
                // which is the offset reserved above.
                val bottom = bounds.bottom + roundToPx(child.translationY)
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(start, top, limit, bottom)
                divider.draw(canvas)
            }

        }
        restore()
    }
}
