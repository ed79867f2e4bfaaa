/*
 * Logs drag events on the photo view's list. When a drag ends at a different position from where
 * it began, it clears the view's drag buffer and sends the new photo order. The start position is
 * kept in the view's selectPosition between the start and end callbacks.
 */
package app.profile

import androidx.recyclerview.widget.RecyclerView
import logging.DebugLogger
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.garnozo.mobile.ui.me.user.widget.UserPhotoView
import com.qualerix.library_utils.log.LogUtil

class UserPhotoDragListener(val photoView: UserPhotoView) : OnItemDragListener {

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
        LogUtil.d("UserPhotoView", "onItemDragMoving >> from $from :: to $to")
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        DebugLogger.d(pos, "onItemDragStart >> position ", "UserPhotoView")
        // Recorded so that onItemDragEnd can tell whether the photo moved.
        photoView.selectPosition = pos
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        DebugLogger.d(pos, "onItemDragEnd >> position ", "UserPhotoView")
        val oriPosition = photoView.selectPosition
        // A start or end at position 0 sends nothing. For example, moving from 2 to 4 sends the
        // order, while moving from 0 to 3 or from 3 to 3 does not.
        if (oriPosition > 0 && pos > 0 && oriPosition != pos) {
            UserPhotoView.getDragPhotoStrFor(photoView).setLength(0)
            UserPhotoView.sendPhotoSort(photoView)
        }
    }
}
