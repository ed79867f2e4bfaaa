/*
 * Adds a 9 dp side gap to alternating list items and leaves the item at position 0 with no offset.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelridor.xchat_core.ext.dp

/**
 * 发现页Item间距装饰类
 */
class DiscoverItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) return
        // From position 1 on, odd positions get a left gap and even ones a right gap: 1 gets left,
        // 2 gets right.
        if (position % 2 == 0) {
            outRect.right = 9.dp
        } else {
            outRect.left = 9.dp
        }
    }
}
