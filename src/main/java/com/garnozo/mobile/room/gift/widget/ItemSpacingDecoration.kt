/*
 * Adds a fixed 10-pixel gap on the left and right of every RecyclerView item, so neighbors sit 20
 * pixels apart. Top and bottom keep the values set by the base call.
 */
package com.garnozo.mobile.room.gift.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.left = 10
        outRect.right = 10
    }
}
