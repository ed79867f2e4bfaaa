/*
 * Ties a rank page's list views to its view lifecycle: the page sets recyclerView and
 * refreshLayout after inflating, and when that view lifecycle ends the observer stops the
 * refresh spinner, detaches the list's adapter and drops both views, so nothing outlives the view.
 */
package observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ListLifecycleObserver : DefaultLifecycleObserver {
    var recyclerView: RecyclerView? = null
    var refreshLayout: SwipeRefreshLayout? = null

    override fun onDestroy(owner: LifecycleOwner) {
        refreshLayout?.isRefreshing = false
        refreshLayout?.setOnRefreshListener(null)
        recyclerView?.adapter = null
        refreshLayout = null
        recyclerView = null
        owner.lifecycle.removeObserver(this)
    }
}
