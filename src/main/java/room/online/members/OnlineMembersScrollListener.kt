/*
 * Sets the online-members view's initialized flag while its list is dragging or settling, and
 * clears it once scrolling returns to idle (state 0).
 */
package room.online.members

import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView

class OnlineMembersScrollListener(private val view: OnlineMembersView) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        view.initialized = state != 0
    }
}
