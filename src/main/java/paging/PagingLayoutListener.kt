/*
 * Drives a paging adapter from its list's layout passes: on every global layout of the list, when
 * no load is in flight and the list cannot scroll further down (its end is on screen), it marks a
 * load in flight (touchState.pressed, with the row count it began at in pointerId) and asks the
 * adapter for the next page through onLoadMore. The data callback clears the flag when the page
 * arrives.
 */
package paging

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.ui.game_center.GameCenterAdapter

class PagingLayoutListener(
    private val adapter: GameCenterAdapter,
    private val recyclerView: RecyclerView,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (adapter.touchState.pressed || recyclerView.canScrollVertically(1)) return
        adapter.touchState.pressed = true
        adapter.touchState.pointerId = adapter.itemCount
        adapter.onLoadMore()
    }
}
