/*
 * Shows a paged list of broadcast banners of one broadcast type, taken from the "type" argument,
 * and loads either the user's own banners or the full set, depending on the "BUNDLE_IS_BACKPACK"
 * argument. Every load goes through the presenter's loadMyBanner or loadFullBanner, and results
 * come back in showBroadcastList, which filters them before handing them to onDataReceived. The
 * first load happens on the first onResume rather than in loadFirstPage. After that,
 * reloadRunnable is posted on the view at a two-minute interval and removed in onDestroyView.
 */
package com.garnozo.mobile.ui.broadcast.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.room.layoutmanager.NoBugLinearLayoutManager
import com.garnozo.mobile.ui.broadcast.adapter.BroadcastItemAdapter
import com.garnozo.mobile.ui.broadcast.presenter.BroadCastPresenter
import com.pelridor.xchat_core.discover.ExploreFullBanner
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.manager.config.ConfigManager
import mvp.PresenterBinding
import view.BroadCastView
import app.decoration2.GridItemOffsetDecoration

@PresenterBinding(
    BroadCastPresenter::class
)
class BroadCastBaseFragment :
    BaseMvpListFragment<BroadcastItemAdapter, BroadCastView,BroadCastPresenter>(), BroadCastView {

    /**
     * Chooses loadMyBanner over loadFullBanner in every load path.
     */
    var isBackpack = false
    /**
     * Lets only the first onResume trigger a load, and autoRefresh does nothing until it is true.
     */
    var hasResumed = false
    var isUserVisible = false
    /**
     * Zero means nothing has loaded yet, so autoRefresh skips until onResume stamps the time.
     */
    var lastReloadTime = 0L
    //播报类型，取值见 BroadCastType
    var broadcastType: Int = BroadCastType.ALL.type
    /**
     * 120 * 1000 = 120000 ms, used both as the minimum gap between reloads and as the post delay.
     */
    private val RELOAD_INTERVAL = 120 * 1_000L
    /**
     * The same instance is posted and removed, so removeCallbacks can cancel a pending post.
     */
    private val reloadRunnable = Runnable { autoRefresh() }


    override fun onAdapterReady() {
        recyclerView.addItemDecoration(GridItemOffsetDecoration(0, getDp(10), 7))
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return NoBugLinearLayoutManager(mContext)
    }

    override fun onReloadRequested() {
        // A full reload always asks for page 0 with record id 0, exactly as a refresh in fetchPage
        // does.
        if (isBackpack) {
            mvpPresenter.loadMyBanner(broadcastType, 0, 0)

        } else {
            mvpPresenter.loadFullBanner(broadcastType, 0, 0)

        }

    }

    override fun fetchPage(isRefresh: Boolean) {
        if (isRefresh) {
            if (isBackpack) {
                mvpPresenter.loadMyBanner(broadcastType, 0, 0)

            } else {
                mvpPresenter.loadFullBanner(broadcastType, 0, 0)

            }
        } else {
            // Later pages send the current page plus the recordId of the first loaded item as an
            // anchor, for example page 3 with first recordId 512 gives (type, 3, 512). An empty
            // list gives anchor 0.
            val banners = (adapter as BroadcastItemAdapter).data
            val lastBroadcast = banners.firstOrNull()
            if (isBackpack) {
                mvpPresenter.loadMyBanner(broadcastType, page, lastBroadcast?.recordId ?: 0)
            } else {
                mvpPresenter.loadFullBanner(broadcastType, page, lastBroadcast?.recordId ?: 0)
            }

        }
    }

    // 距上次刷新超过间隔时重新加载，并继续定时
    fun autoRefresh() {
        // All four conditions must hold, so a hidden, unresumed or never-loaded fragment neither
        // reloads nor reposts.
        if (!isAdded || !isUserVisible || !hasResumed || lastReloadTime == 0L) return
        // With lastReloadTime 10000 and now 130000 the gap is 120000, so it reloads. At now 129999
        // nothing happens and nothing is reposted here.
        if ((System.currentTimeMillis() - lastReloadTime) >= RELOAD_INTERVAL) {
            lastReloadTime = System.currentTimeMillis()
            onReloadData()
            view?.postDelayed(reloadRunnable, RELOAD_INTERVAL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, which equals ALL, so the fallback only
        // matters when arguments is null.
        broadcastType = arguments?.getInt("type") ?: BroadCastType.ALL.type
        isBackpack = arguments?.getBoolean("BUNDLE_IS_BACKPACK") ?: false
    }

    override fun onDestroyView() {
        // Removed before super so that view is still available to cancel the pending post.
        view?.removeCallbacks(reloadRunnable)
        hasResumed = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The pager resumes only the page on screen; the page listener clears the flag on the others.
        isUserVisible = true
        if (!hasResumed) {
            lastReloadTime = System.currentTimeMillis()
            hasResumed = true
            onReloadData()
            // Clearing first keeps at most one pending post of the runnable.
            view?.removeCallbacks(reloadRunnable)
            view?.postDelayed(reloadRunnable, RELOAD_INTERVAL)
        }
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_broadcast_list

    /**
     * Intentionally empty, because onResume performs the first load.
     */
    override fun loadFirstPage() = Unit

    /**
     * Ignores the passed id and tips and always shows the broadcast empty image and text.
     */
    override fun showNoData(noDataViewId: Int, tips: CharSequence) {
        super.showNoData(
            R.drawable.ic_broadcast_empty,
            getString(R.string.broadcast_no_data_tips)
        )
    }


    override fun createAdapter(): BaseQuickAdapter<ExploreFullBanner, BaseViewHolder> {
        return BroadcastItemAdapter().apply {
            setOnItemChildClickListener(
                BroadcastAvatarClickListener(
                    1,
                    this,
                    this@BroadCastBaseFragment
                )
            )
        }
    }


    override fun showBanners(data: List<ExploreFullBanner>?) {
        // Keeps only items whose itemType equals a BroadCastType value (0 to 7 or 9), so an
        // itemType of 8 is dropped.
        val filteredByType = data?.filter { BroadCastType.isBroadcastItemType(it.itemType) }
        val finalList =
            if (broadcastType == BroadCastType.GAME.type) {
                // The GAME tab additionally drops games that ConfigManager.enableGame rejects.
                filteredByType?.filter { ConfigManager.enableGame(it.gameType) }
            } else filteredByType

        // An empty or null result on page 1 becomes an empty list so the no-data view can show. On
        // later pages finalList is passed as is, even when null.
        if (finalList.isNullOrEmpty() && page == 1) {
            onDataReceived(arrayListOf<ExploreFullBanner>())
        } else {
            onDataReceived(finalList)
        }

    }
}
