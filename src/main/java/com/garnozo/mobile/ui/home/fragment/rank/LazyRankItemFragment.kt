/*
 * Loads a rank list into a subclass's RecyclerView, with the adapter, views and result handling
 * supplied by abstract methods. On first visibility, loadFirstVisibleData wires the adapter, list
 * and pull-to-refresh, then calls loadRankList. That call sends the rank and day type from the
 * arguments plus the current region, and passes the whole list to onPageLoaded and the ranks
 * after the first three to onListLoaded. A region change or a destroyed view sets needsRefresh,
 * and the next onVisibleExceptFirst reloads once. Requests are held in disposableHolder and
 * cleared with the view.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import android.util.ArrayMap
import androidx.fragment.app.Fragment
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

abstract class LazyRankItemFragment<T : BaseQuickAdapter<*, BaseViewHolder>> : BaseLazyFragment(),
    CountdownCallback {
    protected val disposableHolder by lazy(LazyThreadSafetyMode.NONE) { CompositeDisposable() }
    var rankRegion: RankRegionInfo? = null
    protected lateinit var rankAdapter: T
    lateinit var listUiModel: LazyRankItemUiModel
    var needsRefresh = false //用以标记该Fragment是否需要刷新数据
    protected abstract fun onListLoaded(rankList: List<RankItemInfo>?)
    /**
     * Owned by the top-most parent fragment (LazyRankItemAction kind 0), so the pages share the rank
     * screen's model: its region choice and region-button position reach every page.
     */
    val rankViewModel by viewModels<RankViewModel>({ LazyRankItemAction(this, 0).invoke() as Fragment })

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
            // The Lucy gift list sends no region, so a new region is only stored there. Other
            // lists set needsRefresh instead of loading at once, so the reload waits for the next
            // re-show.
            if (listUiModel.rankType == LUCKY_GIFT_RANK_TYPE) {
                this@LazyRankItemFragment.rankRegion = rankRegion
                return@observe
            }

            this@LazyRankItemFragment.rankRegion = rankRegion
            needsRefresh = true
        }

        // Registered here and removed in onDestroyView, so the registry holds only fragments with
        // a live view.
        FragmentRegistry.fragments.add(this)
        rankAdapter = createAdapter()
        rankAdapter.setHasStableIds(true) //设置Adapter是否拥有稳定的ID
        // A row tap opens the user's live room, or the profile when no room is open.
        rankAdapter.setOnItemClickListener(RankItemClickListener(rankAdapter, this))
        getRecyclerView()?.apply {
            setHasFixedSize(true)
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            layoutManager = NoBugLinearLayoutManager(requireContext()).apply {
                // Child views go back to the shared pool when the RecyclerView detaches from the
                // window.
                recycleChildrenOnDetach = true
            }
            adapter = rankAdapter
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

    /**
     * Reloads the list at once while this page is the one shown (resumed); a page kept off screen
     * only marks needsRefresh, so it reloads when next shown. The region is taken from the shared
     * model first, as a page's region observer runs before the one loadFirstVisibleData adds.
     */
    fun refreshData() {
        rankRegion = rankViewModel.regionInfoLive.value
        if (isResumed) LazyRankItemAction(this, 1).invoke() else needsRefresh = true
    }

    /** Called by a page before it fills its top-three header; pages that need to prepare it override this. */
    protected open fun onTopListReady() {}

    /** The current user's own entry of the loaded list (null when the server sends none). */
    open fun onRankItemBound(item: RankItemInfo?) {}

    protected abstract fun getRecyclerView(): RecyclerView?
    protected abstract fun onPageLoaded(rankList: List<RankItemInfo>?, countdown: Long, now: Long)
    protected abstract fun getRefreshLayout(): SwipeRefreshLayout?

    private val refreshListener =
        SwipeRefreshLayout.OnRefreshListener { loadRankList() }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Bundle.getInt returns 0 for a missing key, so the defaults 2 and 7 apply only when
        // arguments itself is null. An argument bundle without these keys gives types 0 and 0.
        listUiModel = LazyRankItemUiModel(
            arguments?.getInt("BUNDLE_RANK_TYPE") ?: 2,
            arguments?.getInt("BUNDLE_DAY_TYPE") ?: 7
        ) //注意：此处设置默认值
    }

    override fun onDestroyView() {
        getRefreshLayout()?.apply {
            setOnRefreshListener(null)
            clearAnimation()
        }
        if (this::rankAdapter.isInitialized) {
            rankAdapter.setOnItemClickListener(null)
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

    fun loadRankList() {
        // The spinner is shown for every load, including the one made on first visibility.
        getRefreshLayout()?.isRefreshing = true
        val param = ArrayMap<String, String>().apply { putAll(CommonParamUtil.getDefaultParam()) }
        param["uid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
        param["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket
        param["type"] = listUiModel.rankType.toString()
        param["datetype"] = listUiModel.rankDayType.toString()
        // The Lucy gift list never sends a region. Other lists send rankRegion, or -1 when no
        // region has been set yet.
        if (listUiModel.rankType != LUCKY_GIFT_RANK_TYPE) {
            param["rankRegion"] = (rankRegion?.rankRegion ?: -1).toString()
        }
        RxNet.get().serverApi.requestRankList(param)
            .unwrap()
            .observeOnMainThread({
                // The spinner is stopped before the list is handed on, so onListLoaded sees the
                // refresh as finished.
                getRefreshLayout()?.also { layout -> layout.isRefreshing = false }
                // The page gets the whole list (a podium shows its first three) with the countdown
                // and server time, the adapter the ranks after the first three (its rows number
                // from 4), and the user's own row goes to onRankItemBound.
                val resultList = it.rankVoList
                onListLoaded(resultList?.drop(3))
                onPageLoaded(resultList, it.countdown, it.now)
                onRankItemBound(it.me)
            }, {
                getRefreshLayout()?.isRefreshing = false
            })
            .addTo(disposableHolder)
    }

    protected abstract fun createAdapter(): T

    companion object {
        /** The rank type of the Lucky gift pages (the only LucyGiftLazyItemFragment rank type). */
        const val LUCKY_GIFT_RANK_TYPE = 9
    }
}
