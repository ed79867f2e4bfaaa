/*
 * Spaces fixed-width grid items evenly across a row, and adds edgeSpacing between rows and,
 * optionally, below the last row. The space left after spanCount items of width spacing is split
 * into equal gaps. Each item gives up the same share of that space through its left and right
 * offsets. Layout managers other than GridLayoutManager get no offsets.
 */
package app.decoration2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    /**
     * 每个item的宽度
     */
    private val spacing: Float,
    /**
     * 行间距及底部间距
     */
    private val edgeSpacing: Float,
    /**
     * 可用宽度
     */
    var availableWidth: Int,
    /**
     * 是否包含底部
     */
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // availableWidth is taken from the list's padded width only while it is 0, and is then
            // kept; setting it back to 0 makes the next call measure again.
            if (availableWidth == 0) {
                availableWidth = parent.width - parent.paddingLeft - parent.paddingRight
            }
            // item position
            val position = parent.getChildAdapterPosition(view)
            // 总列数
            val spanCount = layoutManager.spanCount
            // item column
            val column = position % spanCount
            // Example: width 1000, spacing 300 and 3 spans give a gap of 50. The offsets (left,
            // right) are 0/33 for column 0, 16/16 for column 1 and 33/0 for column 2. Each item
            // loses 33 in total, and neighbours together leave 50 between them.
            outRect.left = (column * ((availableWidth - spacing * spanCount) / (spanCount - 1)) / spanCount).toInt()
            outRect.right =
                (((availableWidth - spacing * spanCount) / (spanCount - 1) * (spanCount - 1 - column)) / spanCount).toInt()
            if (position >= spanCount) {
                // top edge
                outRect.top = edgeSpacing.toInt()
            }
            // Finds the last row. 6 items in 3 spans make row 1 (positions 3 to 5) the last. 7
            // items make row 2 the last, which holds only position 6.
            if (parent.adapter!!.itemCount % spanCount == 0) {
                // item总数能够平分，最后一排是否需要间隔
                if (includeEdge && parent.adapter!!.itemCount / spanCount - 1 == position / spanCount) {
                    //item index is at the last row
                    outRect.bottom = edgeSpacing.toInt()
                }
            } else {
                // item总数不够平分
                if (includeEdge && parent.adapter!!.itemCount / spanCount == position / spanCount) {
                    //item index is at the last row
                    outRect.bottom = edgeSpacing.toInt()
                }
            }
        }
    }
}
