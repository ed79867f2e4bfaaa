/*
 * Tracks scrolling of the message list to manage two things. Dragging clears a pending bottom tip
 * and posts a flush of messages. Stopping at the last item hides the tip view.
 */
package app.room.events

import androidx.recyclerview.widget.RecyclerView
import com.pelridor.xchat_core.ext.setGone

class MsgListScrollListener(
    val controller: FilteredMessageView,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (controller.showBottomTip) {
            // A flush is posted only when the user starts dragging while a bottom tip is pending.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                controller.showBottomTip = false
                controller.messageListView.post(MessageFlushRunnable(controller, 1))
            }
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With 10 items, the tip hides only if item 9 is visible when scrolling stops.
            if (controller.scrollSpeedLayoutManager.findLastVisibleItemPosition() == controller.messageAdapter.itemCount - 1) {
                controller.tvBottomTip.setGone()
            }
        }
    }
}
