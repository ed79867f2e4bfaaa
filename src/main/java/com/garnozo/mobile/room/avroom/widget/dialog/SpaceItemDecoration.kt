/*
 * Adds the same vertical gap above and below every RecyclerView item.
 */
package com.garnozo.mobile.room.avroom.widget.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Because both top and bottom get the space, adjacent items end up twice apart; with space
        // 8 that is 16 pixels between items.
        outRect.bottom = space
        outRect.top = space
    }
}
