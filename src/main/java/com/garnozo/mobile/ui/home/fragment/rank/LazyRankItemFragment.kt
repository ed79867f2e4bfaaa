/*
 * Loads a rank list into a subclass's RecyclerView, with the adapter, views and result handling
 * supplied by abstract methods. On first visibility, loadFirstVisibleData wires the adapter, list
 * and pull-to-refresh, then calls loadRankList. That call sends the rank and day type from the
 * arguments plus the current region, and passes the result to onListLoaded. A region change or a
 * destroyed view sets needsRefresh, and the next onVisibleExceptFirst reloads once. Requests are
 * held in disposableHolder and cleared with the view.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import android.util.ArrayMap
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.layoutmanager.NoBugLinearLayoutManager
import com.garnozo.mobile.ui.home.model.RankViewModel
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.addTo
import com.pelridor.xchat_core.ext.observeOnMainThread
import com.pelridor.xchat_core.ext.unwrap
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.rank.RankRegionInfo
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import countdown.CountdownCallback
import io.reactivex.disposables.CompositeDisposable
import registry.FragmentRegistry

abstract class LazyRankItemFragment<T : BaseQuickAdapter<RankItemInfo, BaseViewHolder>> : BaseLazyFragment(),
    CountdownCallback {
    protected val disposableHolder by lazy(LazyThreadSafetyMode.NONE) { CompositeDisposable() }
    var rankRegion: RankRegionInfo? = null
    protected lateinit var _adapter: BaseQuickAdapter<RankItemInfo, BaseViewHolder>
    private lateinit var _listUIModel: LazyRankItemUiModel
    private var needsRefresh = false //用以标记该Fragment是否需要刷新数据
    protected abstract fun onListLoaded(rankList: List<RankItemInfo>?)
    /**
     * Uses the default viewModels owner, so the model is scoped to this fragment.
     */
    private val rankViewModel by viewModels<RankViewModel>()

    /**
     * The flag is reset before loading, so each pending change causes exactly one reload on a
     * later re-show.
     */
    final override fun onVisibleExceptFirst() {
        if (needsRefresh) {
            needsRefresh = false
            loadRankList()
        }
    }

    final override fun loadFirstVisibleData() {
        rankRegion = rankViewModel.regionInfoLive.value ?: null
        rankViewModel.regionInfoLive.observe(this) { rankRegion ->
            val limitRegion = (this@LazyRankItemFragment as? LucyGiftLazyItemFragment)?.region ?: null
            // limitRegion is null unless this is a LucyGiftLazyItemFragment. When the new region's
            // type differs from it, the region is stored but no reload is scheduled. A matching
            // type sets needsRefresh instead of loading at once, so the reload waits for the next
            // re-show.
            if (rankRegion?.regionType != limitRegion) {
                this@LazyRankItemFragment.rankRegion = rankRegion
                return@observe
            }

            this@LazyRankItemFragment.rankRegion = rankRegion
            needsRefresh = true
        }

        // Registered here and removed in onDestroyView, so the registry holds only fragments with
        // a live view.
        FragmentRegistry.fragments.add(this)
        _adapter = createAdapter()
        _adapter.setHasStableIds(true) //设置Adapter是否拥有稳定的ID
        _adapter.setOnItemClickListener { _, _, position ->
            _adapter.getItem(position)?.let { onRankItemClick(it) }
        }
        getRecyclerView()?.apply {
            setHasFixedSize(true)
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            layoutManager = NoBugLinearLayoutManager(requireContext()).apply {
                // Child views go back to the shared pool when the RecyclerView detaches from the
                // window.
                recycleChildrenOnDetach = true
            }
            adapter = _adapter
        }
        getRefreshLayout()?.apply {
            setColorSchemeResources(R.color.black)
            setOnRefreshListener(
                refreshListener
            )
        }
        // Cleared before the first load, so a value the observer received at registration does not
        // cause a second load on the next re-show.
        needsRefresh = false
        loadRankList()
    }

    open fun onRankItemClick(info: RankItemInfo) {}

    protected abstract fun getRecyclerView(): RecyclerView?
    protected abstract fun onPageLoaded(rankList: List<RankItemInfo>?, currentPage: Long, totalPage: Long)
    protected abstract fun getRefreshLayout(): SwipeRefreshLayout?

    private val refreshListener =
        SwipeRefreshLayout.OnRefreshListener { loadRankList() }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Bundle.getInt returns 0 for a missing key, so the defaults 2 and 7 apply only when
        // arguments itself is null. An argument bundle without these keys gives types 0 and 0.
        _listUIModel = LazyRankItemUiModel(
            arguments?.getInt("BUNDLE_RANK_TYPE") ?: 2,
            arguments?.getInt("BUNDLE_DAY_TYPE") ?: 7
        ) //注意：此处设置默认值
    }

    override fun onDestroyView() {
        getRefreshLayout()?.apply {
            setOnRefreshListener(null)
            clearAnimation()
        }
        if (this::_adapter.isInitialized) {
            _adapter.setOnItemClickListener(null)
        }
        getRecyclerView()?.apply {
            adapter = null
            layoutManager = null
        }
        FragmentRegistry.fragments.remove(this)
        // clear() rather than dispose() keeps the holder usable for loads after the view is
        // recreated.
        disposableHolder.takeIf { !it.isDisposed }?.clear()
        //视图重建后再次可见时重新加载
        needsRefresh = true
        getRefreshLayout()?.isRefreshing = false
        super.onDestroyView()
    }

    /**
     * onTick stays open for subclasses, while onFinish and onCancel are locked as no-ops.
     */
    override fun onTick(time: Long) {}
    final override fun onFinish() {}
    final override fun onCancel() {}

    private fun loadRankList() {
        // The spinner is shown for every load, including the one made on first visibility.
        getRefreshLayout()?.isRefreshing = true
        val param: ArrayMap<String, String> = CommonParamUtil.getDefaultParam()
        param["uid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
        param["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket
        param["type"] = _listUIModel.rankType.toString()
        param["datetype"] = _listUIModel.rankDayType.toString()
        // The Lucy gift list never sends a region. Other lists send rankRegion, or -1 when no
        // region has been set yet.
        if (this !is LucyGiftLazyItemFragment) {
            param["rankRegion"] = (rankRegion?.rankRegion ?: -1).toString()
        }
        RxNet.get().serverApi.requestRankList(param)
            .unwrap()
            .observeOnMainThread({
                // The spinner is stopped before the list is handed on, so onListLoaded sees the
                // refresh as finished.
                getRefreshLayout()?.also { layout -> layout.isRefreshing = false }
                val resultList = it.data
                onListLoaded(resultList)
            })
            .addTo(disposableHolder)
    }

    protected abstract fun createAdapter(): BaseQuickAdapter<RankItemInfo, BaseViewHolder>
}
