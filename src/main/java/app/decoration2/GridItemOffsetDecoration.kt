/*
 * Sets per-item spacing for grid, staggered and linear lists, giving items on a list edge their
 * edge offsets instead of the inner ones. getItemOffsets reduces each layout manager to a column
 * count, an item count and a position. computeOffsets derives a row and column from these to pick
 * the left, right and bottom values, swapping left and right under RTL. The top offset is always
 * zero.
 */
package app.decoration2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridItemOffsetDecoration : RecyclerView.ItemDecoration {

    private var leftOffset = 0

    private var rightOffset = 0

    private var bottomOffset = 0


    private var leftEdgeOffset = 0

    private var rightEdgeOffset = 0

    private var bottomEdgeOffset = 0

    // positions for which no offsets are applied
    private var skipCheck: (Int) -> Boolean = { false }

    /**
     * Only the inner right and bottom offsets are set here, so leftOffset and all edge offsets
     * stay 0.
     */
    constructor(rightOffset: Int, bottomOffset: Int) {
        this.rightOffset = rightOffset
        this.bottomOffset = bottomOffset
    }

    constructor(
        leftOffset: Int = 0,
        leftEdgeOffset: Int = 0,
        rightEdgeOffset: Int = 0,
        bottomEdgeOffset: Int = 0,
        skipCheck: (Int) -> Boolean = { false }
    ) {
        this.leftOffset = leftOffset
        this.leftEdgeOffset = leftEdgeOffset
        this.rightEdgeOffset = rightEdgeOffset
        this.bottomEdgeOffset = bottomEdgeOffset
        this.skipCheck = skipCheck
    }

    private fun computeOffsets(
        rect: Rect,
        spanCount: Int,
        itemCount: Int,
        position: Int,
        isVertical: Boolean,
        isRtl: Boolean
    ) {
        // RecyclerView clears outRect before calling, so a skipped position gets zero offsets.
        if (skipCheck(position)) return
        val columnCount = spanCount
        // rowCount rounds up. For 7 items in 3 columns, position 6 (row 2, column 0) takes
        // leftEdgeOffset and bottomEdgeOffset, and position 5 (row 1, column 2) takes
        // rightEdgeOffset and bottomOffset.
        val rowCount = itemCount / columnCount + (if (itemCount % columnCount == 0) 0 else 1)

        val row = position / columnCount
        val column = position % columnCount

        // item左偏移
        val left = if (if (isVertical) column == 0 else row == 0) {
            leftEdgeOffset
        } else {
            leftOffset
        }
        if (isRtl) {
            rect.right = left
        } else {
            rect.left = left
        }

        // item右偏移
        val right = if (if (isVertical) column == columnCount - 1 else row == rowCount - 1) {
            rightEdgeOffset
        } else {
            rightOffset
        }
        if (isRtl) {
            rect.left = right
        } else {
            rect.right = right
        }

        rect.top = 0

        // item下偏移
        rect.bottom = if (if (isVertical) row == rowCount - 1 else column == 0) {
            bottomEdgeOffset
        } else {
            bottomOffset
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val layoutManager = parent.layoutManager

        // GridLayoutManager extends LinearLayoutManager, so its branch must come first or grids
        // would be handled as one column.
        when (layoutManager) {
            is GridLayoutManager -> {
                val isVertical = layoutManager.orientation == RecyclerView.VERTICAL
                val spanCount = layoutManager.spanCount
                val itemCount = layoutManager.itemCount
                val position = parent.getChildLayoutPosition(view)
                val spanSizeLookup = layoutManager.spanSizeLookup
                if (spanSizeLookup is GridLayoutManager.DefaultSpanSizeLookup) {
                    computeOffsets(outRect, spanCount, itemCount, position, isVertical, isRtl)
                } else {
                    // Custom span sizes are turned into span units: the total of all spans stands
                    // in for the item count and the spans before the item for its position. An
                    // item that fills its row to the end sets columnCount to its index in the row
                    // plus one. With 4 spans and sizes 4,1,1,1,1, position 0 gets columnCount 1
                    // and takes both edge offsets.
                    var totalSpanSize = 0
                    for (i in 0 until itemCount) totalSpanSize += spanSizeLookup.getSpanSize(i)
                    var positionSpanIndex = 0
                    for (i in 0 until position) positionSpanIndex += spanSizeLookup.getSpanSize(i)
                    var columnCount = spanCount
                    if (positionSpanIndex % spanCount + spanSizeLookup.getSpanSize(position) == spanCount) {
                        columnCount = positionSpanIndex % spanCount + 1
                    }
                    computeOffsets(outRect, columnCount, totalSpanSize, positionSpanIndex, isVertical, isRtl)
                }
            }

            is StaggeredGridLayoutManager -> {
                // The span index is passed as the position, so every item falls in row 0 with its
                // span index as column.
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val isVertical = layoutManager.orientation == RecyclerView.VERTICAL
                computeOffsets(outRect, layoutManager.spanCount, layoutManager.itemCount, params.spanIndex, isVertical, isRtl)
            }

            is LinearLayoutManager -> {
                val isVertical = layoutManager.orientation == RecyclerView.VERTICAL
                // With one column, a vertical list gives every item both side edge offsets and
                // only the last item bottomEdgeOffset. A horizontal list gives bottomEdgeOffset to
                // every item.
                computeOffsets(outRect, 1, layoutManager.itemCount, parent.getChildLayoutPosition(view), isVertical, isRtl)
            }

            else -> {
                outRect.apply {
                    left = leftOffset
                    right = rightOffset
                    top = 0
                    bottom = bottomOffset
                }
            }
        }
    }
}
