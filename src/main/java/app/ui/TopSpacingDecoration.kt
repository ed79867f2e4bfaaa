/*
 * Adds a fixed top gap to every RecyclerView item except the first, so space appears only between
 * items.
 */
package app.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position reports -1, so it gets no gap, just like position 0.
        if (parent.getChildAdapterPosition(view) > 0)
            outRect.top = spacing
    }

}
