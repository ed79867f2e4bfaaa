/*
 * Shows one gift category as a horizontal, snap-paged RecyclerView whose GiftPagerAdapter items
 * are pages of eight gifts, beside a page indicator and an empty-state label. onResume posts
 * LoadDataRunnable, which calls loadGiftList; that fetches the list for giftType from IGiftCore
 * and passes control to refreshGiftList, which updates adapter, indicator and selectedGift. The
 * selected position is shared through the static GiftSelectState.selectedIndex. Changes reach
 * the adapter as partial updates naming a page and slots within it.
 */
package com.garnozo.mobile.room.gift.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util2.SortComparator
import app.gift.GiftPagerAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.room.gift.constants.GiftType
import com.garnozo.mobile.room.gift.widget.PageIndicatorView
import com.garnozo.mobile.room.presenter.RoomClosedView
import com.garnozo.mobile.room.presenter.RoomFramePresenter
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.gift.IGiftCoreClient
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import kotlin.math.ceil
import mvp.PresenterBinding
import giftstate.GiftSelectState
import util.CollectionUtils

@PresenterBinding(value = [RoomFramePresenter::class])
class GiftRvFragment : BaseMvpFragment<RoomClosedView, RoomFramePresenter>(), RoomClosedView {

    /** 礼物类型 */
    var giftType = GiftType.Normal.value

    /** 是否显示排序 */
    var showSort: Boolean = false

    /** 排序方式 */
    var sortOrder = "normal"

    /** 当前选中的礼物 */
    var selectedGift: GiftInfo? = null
    /**
     * Gift id requested before the list was loaded. refreshGiftList consumes it once and it then
     * takes precedence over the default selection.
     */
    var pendingGiftId: Int? = null

    var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    var giftList: MutableList<GiftInfo>? = null
    var pageIndicator: PageIndicatorView? = null

    /**
     * Makes the first onResume always load; later resumes reload only when the list is null or
     * empty.
     */
    private var hasLoaded = false

    /**
     * Invoked by updateSelection after a different gift becomes selected; the default does
     * nothing.
     */
    var selectionCallback: () -> Unit = {}
    /**
     * Built on first use with the giftType current at that moment, so onInitArguments must set
     * giftType before getGiftAdapter is first called.
     */
    private val giftAdapterLazy = lazy {
        return@lazy GiftPagerAdapter(
            mContext,
            giftType
        ).also {
            it.fragment = this
        }
    }

    /**
     * Added in onFindViews and removed again in onDestroyView.
     */
    private val scrollListener = PageScrollListener(this)

    /**
     * A fresh (non-resume) load first empties the previous list in place; an exception from
     * clear() is swallowed so it cannot stop the load. A giftType matching no branch keeps the old
     * giftList.
     */
    fun loadGiftList(isResume: Boolean) {
        if (giftList != null && giftList!!.isNotEmpty() && !isResume) {
            try {
                giftList!!.clear()
            } catch (e: Exception) {
                // Ignore
            }
        }

        when {
            // Normal uses the core's combined list, Package has its own core call, and every other
            // type passes one core type id.
            giftType == GiftType.Normal.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).giftInfosByType2And4
            giftType == GiftType.Birthday.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(20)
            giftType == GiftType.Disco.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(22)
            giftType == GiftType.Dating.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(21)
            giftType == GiftType.Lucky.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(6)
            giftType == GiftType.Crazy.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(16)
            giftType == GiftType.Vip.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(10)
            giftType == GiftType.Custom.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(9)
            giftType == GiftType.Country.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(11)
            giftType == GiftType.Package.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).requestAndGetPackageGiftList()
            giftType == GiftType.Couple.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(12)
            giftType == GiftType.Room.value -> giftList =
                CoreManager.getCore(IGiftCore::class.java).getGiftInfosByType(15)
        }

        // isResume doubles as resetSelection, so a non-resume load keeps the current page and the
        // selection index.
        refreshGiftList(isResume)
    }

    /**
     * A null or empty list swaps the pager and indicator for the empty label, yet still hands the
     * list to the adapter and zeroes the indicator so stale pages disappear.
     */
    fun refreshGiftList(resetSelection: Boolean) {
        if (!CollectionUtils.isNotEmpty(giftList)) {
            emptyView?.visibility = View.VISIBLE

            pageIndicator?.visibility = View.GONE
            recyclerView?.visibility = View.GONE

            val pagerAdapter: GiftPagerAdapter = getGiftAdapter()
            pagerAdapter.gifts = giftList
            pagerAdapter.notifyDataSetChanged()
            pageIndicator?.setPageCount(0)
            pageIndicator?.removeAllViews()
            if (giftList != null && giftList!!.isNotEmpty()) {
                try {
                    giftList!!.clear()
                } catch (e: Exception) {
                    // Ignore
                }
            }
        } else {
            pageIndicator?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            LogUtil.d(
                "GiftPagerSelector",
                "refreshGiftListUI giftType = $giftType, visible = ${lifecycle.currentState}, resumed = $isResumed"
            )
            // Example: 17 gifts give ceil(17 / 8.0) = 3 indicator pages, the last holding one
            // gift.
            val pagerAdapter: GiftPagerAdapter = getGiftAdapter()
            pagerAdapter.gifts = giftList
            pagerAdapter.notifyDataSetChanged()

            // 8 gifts per page
            pageIndicator?.setPageCount(ceil(giftList!!.size.toDouble() / 8).toInt())

            // Only a reset returns to page 0 and preselects the first gift.
            if (resetSelection) {
                pageIndicator?.setSelectedPage(0)

                // 默认选中第一个礼物
                selectedGift = giftList?.getOrNull(0)
                recyclerView?.layoutManager?.scrollToPosition(0)
            }
        }

        // The parked id is cleared before posting so it is used once, and selection runs in a
        // posted task after the adapter's pending layout.
        val pendingId = pendingGiftId
        if (pendingId != null) {
            pendingGiftId = null
            recyclerView?.post { selectGiftById(pendingId) }
        } else {
            // With no parked id, selectedGift is re-read from GiftSelectState.selectedIndex and, when
            // resetSelection is true, replaced by the first gift.
            resetSelection(resetSelection, true)
        }
    }

    /**
     * Core event handler that acts only in the Package fragment. It reloads from packageGiftListV2
     * without resetting page or selection.
     */
    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun refreshPackageGiftList() {
        if (giftType != GiftType.Package.value)
            return
        giftList = CoreManager.getCore(IGiftCore::class.java).packageGiftListV2
        refreshGiftList(false)
    }


    fun getGiftAdapter(): GiftPagerAdapter {
        return giftAdapterLazy.value
    }

    /**
     * "acs" and "desc" return a new sorted copy built with SortComparator. A null or empty input
     * comes back as is, and any other order returns the fragment's giftList rather than the
     * argument.
     */
    fun sortGifts(
        order: String,
        list: MutableList<GiftInfo>?
    ): MutableList<GiftInfo>? {
        return if (list.isNullOrEmpty())
            list
        else if (order == "acs")
            list.sortedWith(SortComparator(8)).toMutableList()
        else if (order == "desc")
            list.sortedWith(SortComparator(9)).toMutableList()
        else
            giftList
    }

    /**
     * Uses the sorted view when showSort is on, so GiftSelectState.selectedIndex is read against that order. It
     * returns early on an empty list, and an index past the end selects null.
     */
    fun resetSelection(scrollToTop: Boolean, scrollToSelected: Boolean) {
        val currentList = if (showSort) sortGifts(sortOrder, giftList)
        else giftList
        if (currentList.isNullOrEmpty()) return

        val old = GiftSelectState.selectedIndex
        // Redraws the old slot and slot 0 of page 0. For example, GiftSelectState.selectedIndex 10 refreshes page
        // 1 slot 2 and page 0 slot 0.
        notifyChangedPositions(old, 0)

        selectedGift = if (scrollToSelected)
            currentList.getOrNull(GiftSelectState.selectedIndex)
        else
            null

        // Scrolling to the top overrides the stored selection with the first gift.
        if (scrollToTop) {
            selectedGift = currentList.getOrNull(0)

            pageIndicator?.setSelectedPage(0)
            recyclerView?.layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * An empty list parks the id for refreshGiftList, and an id not in the list is ignored. For
     * example, index 13 lies on page 13 / 8 = 1, so adapter item 1 is scrolled to before the
     * selection is applied in a posted task.
     */
    fun selectGiftById(giftId: Int) {
        val list = giftList
        if (list.isNullOrEmpty()) {
            pendingGiftId = giftId
            return
        }
        
        val gift = list.firstOrNull { it.giftId == giftId } ?: return
        val index = list.indexOf(gift)
        LogUtil.d("GiftPagerSelector", "choseGift position = $index")
        
        // Scroll to page
        val page = index / 8
        // Adapter positions are pages, so the target is the page number, not the gift index.
        recyclerView?.scrollToPosition(page)
        
        // Update selection after scroll
        recyclerView?.post { updateSelection(index, gift) }
    }

    /**
     * Reselecting the same gift id does nothing. GiftSelectState.selectedIndex moves before the callback so
     * listeners read the new value, and then both the old and the new slot are redrawn.
     */
    fun updateSelection(index: Int, gift: GiftInfo) {
        if (selectedGift?.giftId == gift.giftId) return
        
        val oldIndex = GiftSelectState.selectedIndex
        GiftSelectState.selectedIndex = index
        selectedGift = gift
        
        // Trigger callback
        selectionCallback.invoke()

        notifyChangedPositions(oldIndex, index)
    }

    /**
     * Splits flat gift indexes into page (index / 8) and slot (index % 8). On one page a single
     * change carries both slots as a list payload; across pages each page gets its own slot
     * payload. Example: old 3, new 12 notifies page 0 with slot 3 and page 1 with slot 4.
     */
    fun notifyChangedPositions(oldIndex: Int, newIndex: Int) {
        val pageIndexOld: Int = oldIndex / 8
        val pageIndexNew: Int = newIndex / 8
        val subIndexOld: Int = oldIndex % 8
        val subIndexNew: Int = newIndex % 8

        if (pageIndexOld == pageIndexNew) {
            getGiftAdapter().notifyItemChanged(pageIndexNew, listOf(subIndexOld, subIndexNew))
        } else {
            getGiftAdapter().notifyItemChanged(pageIndexOld, subIndexOld)
            getGiftAdapter().notifyItemChanged(pageIndexNew, subIndexNew)
        }
    }

    override fun onFindViews() {
        recyclerView = mView.findViewById(R.id.recycler_view)
        recyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            // Change animations are turned off so payload updates do not crossfade a page; this
            // applies only when the animator is a DefaultItemAnimator.
            val itemAnimator: RecyclerView.ItemAnimator? = rv.itemAnimator
            val simpleItemAnimator: SimpleItemAnimator? =
                if (itemAnimator is DefaultItemAnimator) itemAnimator else null
            simpleItemAnimator?.supportsChangeAnimations = false
            // Snaps one adapter item, that is one gift page, per swipe.
            val snapHelper: PagerSnapHelper? = PagerSnapHelper()
            snapHelper?.attachToRecyclerView(rv)

            rv.addOnScrollListener(scrollListener)
            rv.adapter = getGiftAdapter()
            rv.setHasFixedSize(true)
        }

        pageIndicator = mView.findViewById(R.id.piv_gift_page_indicator)
        emptyView = mView.findViewById(R.id.tv_gift_empty)
        // Set again because onDestroyView clears it while the lazy adapter outlives the view.
        getGiftAdapter().fragment = this
    }

    /**
     * Reads the Bundle passed in; missing values fall back to Normal and no sorting.
     */
    override fun onInitArguments(savedInstanceState: Bundle?) {
        giftType = savedInstanceState?.getInt("GIFT_TYPE", GiftType.Normal.value)
            ?: GiftType.Normal.value
        showSort = savedInstanceState?.getBoolean("SHOW_SORT") ?: false
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_room_gift_list
    }

    override fun onResume() {
        super.onResume()

        if (!hasLoaded) {
            hasLoaded = true
            // Posting defers loading until after the view's current frame.
            view?.post(LoadDataRunnable(this))
        } else {
            if (giftList == null || giftList!!.isEmpty()) {
                view?.post(LoadDataRunnable(this))
            }
        }
    }

    /**
     * Undoes onFindViews. The adapter lives as long as the fragment instance, so it is detached
     * and loses its fragment and gifts here.
     */
    override fun onDestroyView() {
        recyclerView?.removeOnScrollListener(scrollListener)
        // Clean up adapter to prevent leaks
        val adapter = getGiftAdapter()
        adapter.fragment = null
        // Clear gifts list in adapter to release references
        adapter.gifts = null
        adapter.notifyDataSetChanged()

        // Detach adapter from RecyclerView
        recyclerView?.adapter = null

        if (giftList != null && giftList!!.isNotEmpty()) {
            try {
                giftList!!.clear()
            } catch (e: Exception) {
                // Ignore
            }
        }

        selectedGift = null
        super.onDestroyView()
    }
}
