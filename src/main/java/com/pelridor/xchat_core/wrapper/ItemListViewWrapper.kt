/*
 * Turns a view holding a swipe-refresh layout, a status layout and a RecyclerView into a paged
 * list controller whose row layout and row binding come from a subclass. The constructor builds a
 * GenericQuickAdapter and wires up the pull-to-refresh and load-more listeners. Each listener sets
 * the page counter and asks the delegate for that page. The delegate answers through
 * fillInItemsByPageIndex, which replaces the rows for the first page, appends them for later
 * pages, or shows the empty, network-error or end-of-list state. ActivityPagerStateWrapper shows
 * those states and calls back for a reload, and onDestroy detaches listeners and empties the
 * adapter.
 */
package com.pelridor.xchat_core.wrapper

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.widget.StatusLayout
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.NetworkUtils

abstract class ItemListViewWrapper<T : Any>(private val _activity: FragmentActivity, _view: View) : DefaultLifecycleObserver, ActivityPagerStateWrapperDelegate, ItemListCallback<T>, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private val swipeToRefreshView: SwipeRefreshLayout = _view.findViewById(R.id.common_id_swipe_refresh_layout)
    val stateView = _view.findViewById<StatusLayout>(R.id.status_layout)
    private val recyclerView: RecyclerView = _view.findViewById(R.id.common_id_recycler_view)
    /**
     * Both references are read through a delegate, so every use goes through a safe call and
     * silently skips the step when null.
     */
    var _adapter: GenericQuickAdapter<T>? by WeakReferenceDelegate()
    var _itemListViewWrapperDelegate: ItemListViewWrapperDelegate<T>? by WeakReferenceDelegate()
    /**
     * A pull-to-refresh always restarts from the first page rather than reloading the current one.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        _currentPage = setDefaultPageStart()
        _itemListViewWrapperDelegate?.refreshOrLoadMore(_currentPage)
    }
    /**
     * The page is advanced before the request. If that page then fails offline,
     * fillInItemsByPageIndex steps it back, so moving from page 2 to a failed page 3 returns to 2
     * and the next load-more asks for 3 again.
     */
    private val requestLoadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {
        _currentPage++
        _itemListViewWrapperDelegate?.refreshOrLoadMore(_currentPage)
    }
    /**
     * Default size returned by setDefaultPageSize.
     */
    private var _pageSize = 20
    private var _currentPage = setDefaultPageStart()
    private val _activityPagerStateWrapper = ActivityPagerStateWrapper(_activity)

    init {
        // Makes this wrapper receive the reload callback from the status views.
        _activityPagerStateWrapper._delegate = this
        addItemDecoration()?.let { itemDecoration ->
            recyclerView.addItemDecoration(itemDecoration)
        }
        val manager = initManager()
        if(manager is LinearLayoutManager) {
            // Returns child views to the recycled pool when the RecyclerView is detached from its
            // window.
            manager.recycleChildrenOnDetach = true
        }
        val adapter = GenericQuickAdapter<T>(getLayoutResId())
        adapter.itemListViewWrapperDelegate = this
        adapter.onItemChildClickListener = this
        adapter.setOnItemClickListener(this)
        adapter.setHasStableIds(true)
        _adapter = adapter

        swipeToRefreshView.setColorSchemeResources(R.color.black)
        swipeToRefreshView.setOnRefreshListener(onRefreshListener)
        // Pull-to-refresh works only when enableRefresh() returns true.
        swipeToRefreshView.isEnabled = enableRefresh()

        _adapter?.apply {
            val enableLoadMore = enableLoadMore()
            setEnableLoadMore(enableLoadMore)
            // The load-more listener is attached only when load-more is enabled, so the page
            // counter never advances otherwise.
            if (enableLoadMore) {
                setOnLoadMoreListener(requestLoadMoreListener, recyclerView)
            }
        }
        (recyclerView.itemAnimator as? DefaultItemAnimator)?.let {
            // Turns off the change cross-fade so setData and notifyItemRangeChanged rebind rows in
            // place.
            it.supportsChangeAnimations = false
        }
        // layout
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = _adapter
    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun setDefaultPageStart() = 1

    open fun setDefaultPageSize(): Int = _pageSize

    override fun activityPagerStateWrapperDelegateReload() {
        _currentPage = setDefaultPageStart()
        _itemListViewWrapperDelegate?.refreshOrLoadMore(_currentPage)
    }

    /**
     * Despite the name, this restarts at the first page. It first finishes any pending load-more
     * so its footer does not stay in the loading state, then shows the refresh spinner.
     */
    fun doLoadNextPageData() {
        _currentPage = setDefaultPageStart()
        if (_adapter?.isLoading == true) {
            _adapter?.loadMoreComplete()
        }
        swipeToRefreshView.isRefreshing = true
        _itemListViewWrapperDelegate?.refreshOrLoadMore(_currentPage)
    }

    /**
     * Plain success path, forwarding error code 0 and an empty message.
     */
    open fun fillInItemsByPageIndex(list: List<T>?) {
        fillInItemsByPageIndex(list, 0, "")
    }

    /**
     * The current page picks the case: a non-empty first page replaces the data, a non-empty later
     * page is appended, an empty or null first page clears the list and shows a state, and an
     * empty later page ends or fails the load-more.
     */
    open fun fillInItemsByPageIndex(list: List<T>?, errorCode: Int = 0, errorMsg: CharSequence? = null) {
        // Any earlier status view is hidden first, so only the state chosen below stays visible.
        _activityPagerStateWrapper.hideStatus()
        if (list?.isNotEmpty() == true) {
            if (_currentPage == setDefaultPageStart()) {
                swipeToRefreshView.isRefreshing = false
                _adapter?.apply {
                    setNewData(list)
                    // Hides the load-more footer when the first page does not fill the screen.
                    disableLoadMoreIfNotFullPage(recyclerView)
                }
            } else {
                _adapter?.apply {
                    addData(list)
                    loadMoreComplete()
                }
            }
        } else {
            if (_currentPage == setDefaultPageStart()) {
                swipeToRefreshView.isRefreshing = false
                // When this is false, an empty refresh keeps the old rows and shows no state.
                if (isAutoClearWhenRefreshError()) {
                    LogUtil.d("ItemListViewWrapper", "fillInItemsByPageIndex --> isAutoClearWhenRefreshError : true")
                    _adapter?.apply {
                        setNewData(null)
                    }
                    if (NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.INSTANCE.appContext)) {
                        _activityPagerStateWrapper.showNoData(errorCode, errorMsg)
                    } else {
                        _activityPagerStateWrapper.showNetworkErr()
                    }
                } else {
                    LogUtil.d("ItemListViewWrapper", "fillInItemsByPageIndex --> isAutoClearWhenRefreshError : false")
                }
            } else {
                if (NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.INSTANCE.appContext)) {
                    // Network is up but nothing came back, so the list has ended; the true
                    // argument hides the end footer.
                    _adapter?.loadMoreEnd(true)
                } else {
                    _currentPage--
                    _adapter?.loadMoreFail()
                }
            }
        }
    }

    fun resetCurrentPage() {
        _currentPage = setDefaultPageStart()
    }

    fun getCurrentPage() = _currentPage

    fun getData(): List<T> {
        return _adapter?.data ?: listOf()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position is bounds-checked before the cast, so a stale or out-of-range position, or
        // an item not of type T, drops the click without notifying the delegate.
        @Suppress("UNCHECKED_CAST")
        (_adapter?.data?.takeIf { it.isNotEmpty() && position in 0 until it.size }?.get(position) as? T)?.let { item ->
            _itemListViewWrapperDelegate?.listViewControllerOnItemSelected(item, position)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (_adapter?.data?.takeIf { it.isNotEmpty() && position in 0 until it.size }?.get(position) as? T)?.let { item ->
            _itemListViewWrapperDelegate?.listViewControllerOnItemChildSelected(item, position, view)
        }
    }

    open fun notifyItemChanged(item: T, position: Int) {
        // Replaces the row at position and refreshes it; the !! throws if item is null.
        _adapter?.setData(position, item!!)
    }

    open fun notifyItemRangeChanged() {
        _adapter?.let {
            // Rebinds every row without a change animation, because of the animator setting in the
            // constructor.
            it.notifyItemRangeChanged(0, it.itemCount)
        }
    }

    /**
     * Runs only if this observer was added to a lifecycle; the listeners are removed first so
     * nothing calls back into the cleared adapter.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        with(swipeToRefreshView) {
            isRefreshing = false
            setOnRefreshListener(null)
            clearAnimation()
        }
        _adapter?.apply {
            onItemChildClickListener = null
            onItemLongClickListener = null
            setOnItemClickListener(null)
            data.clear()
        }
    }

    open fun addItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Default vertical linear list; any other manager skips the recycleChildrenOnDetach setting.
     */
    open fun initManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_activity)
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int
}
