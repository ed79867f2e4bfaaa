/*
 * Wraps the adapter's drag-and-swipe callback so that position 0 can neither be picked up nor used
 * as a drop target. Every other row keeps the default behaviour.
 */
package app.profile

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback

/**
 * Drag callback that keeps the first item in place.
 */
class FirstItemLockedDragCallback(adapter: BaseItemDraggableAdapter<*, *>) : ItemDragAndSwipeCallback(adapter){
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if(viewHolder.adapterPosition == 0) {
            // Zero drag flags and zero swipe flags leave the first row unable to move or be
            // swiped.
            return makeMovementFlags(0, 0)
        }
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Refusing a move onto position 0 stops other rows from pushing the first item down.
        if(target.adapterPosition == 0) return false
        return super.onMove(recyclerView, source, target)
    }
}
