/*
 * Adds 5dp above the first item and 10dp below the last item, leaving all other offsets at zero.
 */
package com.garnozo.mobile.ui.rank.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.utils.DensityUtil

class EdgeSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // when takes the first match, so with a single item only the top 5dp applies.
        when (position) {
            0 -> outRect.top = DensityUtil.INSTANCE.dpToPxInt(5)
            (parent.adapter?.itemCount ?: 0) - 1 -> outRect.bottom = DensityUtil.INSTANCE.dpToPxInt(10)
        }
    }
}
