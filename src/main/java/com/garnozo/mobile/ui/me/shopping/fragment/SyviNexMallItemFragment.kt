/*
 * Lists dress-up items of one type in a two-column grid. tabType 0 shows the user's own items, and
 * tabType 1 shows the store with a give/buy bar at the bottom. The arguments set dressType and
 * tabType before the adapter is created, so together they decide which presenter request runs and
 * how the adapter renders. The presenter delivers results through showFansList and
 * updateFollowState, which keep the adapter's selection and the price bar in step, while clicks
 * are forwarded to a weakly held delegate. selectedItem is the shared state read by the price bar
 * and by startGiveAwayActivity.
 */
package com.garnozo.mobile.ui.me.shopping.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.shopping.SyviNexPresenter
import com.garnozo.mobile.ui.me.shopping.activity.GiveAwayGoodsActivity
import com.garnozo.mobile.ui.me.shopping.adapter.StoreItemAdapter
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.binding.FragmentSyviNexMallBinding
import app.syvinex.SyviNexClickListener
import app.syvinex.SyviNexItemListener
import app.syvinex.SyviNexSpacingDecoration
import mvp.PresenterBinding
import app.ui.callback.AttentionListView
import store.syvinex.UIStoreItemData
import java.util.Locale

/**
 * @SyviNexMallItemFragment
 * @Description 商城单项内容
 */
@PresenterBinding(SyviNexPresenter::class)
class SyviNexMallItemFragment :
    BaseMvpListFragment<StoreItemAdapter, AttentionListView, SyviNexPresenter>(),
    AttentionListView,
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Held through WeakReferenceDelegate, so the fragment does not keep its delegate alive; every
     * call uses ?. because the reference may never have been set or may already be cleared.
     */
    var delegate: SyviNexItemListener? by WeakReferenceDelegate()

    lateinit var binding: FragmentSyviNexMallBinding

    /**
     * Both this and tabType are read in onInitArguments and must be set before createAdapter runs;
     * the defaults apply when no arguments are given.
     */
    private var dressType: Int = MallDressType.DRESS_HEAD_WEAR.type

    /**
     * 0 is the owned-items tab, where a click toggles use; 1 is the store tab, where a click
     * selects an item and shows its price.
     */
    private var tabType: Int = 1

    @JvmField
    var selectedItem: UIStoreItemData? = null

    /** The list's adapter as the store adapter createAdapter builds. */
    private val storeAdapter: StoreItemAdapter
        get() = adapter as StoreItemAdapter

    override fun onAdapterReady() {
        recyclerView.addItemDecoration(SyviNexSpacingDecoration(this))
    }

    override fun onInitArguments(bundle: Bundle?) {
        // A null bundle and a missing key both fall back to the head-wear type and tab 1.
        dressType = bundle?.getInt(
            "DRESS_TYPE",
            MallDressType.DRESS_HEAD_WEAR.type
        ) ?: MallDressType.DRESS_HEAD_WEAR.type
        tabType = bundle?.getInt(
            "TAB_TYPE",
            1
        ) ?: 1
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, 2)
    }

    /**
     * The second argument tells the adapter whether this is the owned-items tab.
     */
    override fun createAdapter() = StoreItemAdapter(dressType, tabType == 0)

    override fun getRootLayoutId() = R.layout.fragment_dress_up_mall

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is attached to the view built by the base class, so it is valid only after this
        // returns; onPreInitView and beforeSetListener rely on it.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = FragmentSyviNexMallBinding.bind(it)
        }
    }

    override fun onPreInitView() {
        // Only the store tab shows the give/buy bar.
        binding.groupBottom.isVisible = tabType == 1
        // The same value pads both sides of the list, with no vertical padding.
        val halfPadding = ScreenUtils.dpToPx(mContext, 6f)
        recyclerView.setPadding(halfPadding, 0, halfPadding, 0)
    }

    override fun beforeSetListener() {
        // The give and buy buttons share one listener class, told apart by 0 and 1.
        binding.give.setOnClickListener(SyviNexClickListener(this, 0))
        binding.buy.setOnClickListener(SyviNexClickListener(this, 1))
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
    }

    override fun onReloadRequested() {
        // Head wear and cars call getSyviNexToStoreData with codes 0 and 1; every other type goes
        // through getStoreProductData with the current page.
        if (dressType == MallDressType.DRESS_HEAD_WEAR.type) {
            mvpPresenter.getSyviNexToStoreData(0, tabType)
        } else if (dressType == MallDressType.DRESS_CAR.type) {
            mvpPresenter.getSyviNexToStoreData(1, tabType)
        } else {
            mvpPresenter.getStoreProductData(dressType, tabType, page)
        }
    }

    override fun fetchData() {
        onReloadRequested()
    }

    /**
     * Load-more is disabled for this list.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun onLazyLoadData() {
        onReloadRequested()
        super.onLazyLoadData()
    }

    fun reloadList() {
        onReloadData()
    }

    /**
     * The empty-list message depends on the tab. Afterwards the item in use is selected; if none
     * is in use, only the store tab selects the first item. For example, [A, B(use)] selects B,
     * and [A, B] selects A only when tabType is 1.
     */
    override fun showFansList(arrayList: ArrayList<*>?) {
        val list = arrayList as ArrayList<UIStoreItemData>?
        val emptyString =
            if (tabType == 0) getString(R.string.mall_no_dress_up)
            else getString(R.string.mall_no_dress_up_mall)
        handleLoadResult(
            emptyString,
            0,
            list
        )
        val have = list?.firstOrNull { it.use }
        val firstItem = list?.firstOrNull()
        if (have != null) {
            storeAdapter.selectById(have.id)
            updatePriceInfo(have)
        } else if (firstItem != null && tabType == 1) {
            storeAdapter.selectById(firstItem.id)
            updatePriceInfo(firstItem)
        }
    }

    /**
     * position is compared against item ids, not list indexes. On success, only the item with that
     * id is marked in use and selected; on failure, every item is cleared and the selection set to
     * -1. The delegate then gets the matching item, or null if no id matches.
     */
    override fun updateFollowState(position: Int, success: Boolean) {
        storeAdapter.data.forEach {
            if (success) {
                it.use = position == it.id
            } else {
                it.use = false
            }
        }
        if (success) {
            storeAdapter.selectById(position)
        } else {
            storeAdapter.selectById(-1)
        }
        delegate?.onItemSelected(storeAdapter.data.find { it.id == position }, success)
    }

    /**
     * getOrNull makes an out-of-range index a no-op; buy opens a confirmation dialog, and play
     * hands the item to the delegate.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        storeAdapter.data.getOrNull(position)?.let {
            when (view?.id) {
                R.id.buy -> showBuyConfirmDialog(it)
                R.id.play -> delegate?.onItemChanged(dressType, it)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        storeAdapter.data.getOrNull(position)?.let {
            selectedItem = it
            // On the owned tab, a click asks the presenter to flip the item's use state; the
            // result comes back through updateFollowState.
            if (tabType == 0) {
                val flag = !it.use
                mvpPresenter?.useDress(it, flag)
            } else if (tabType == 1) {
                val originAdapter = storeAdapter
                val originPosition = originAdapter.selectedPosition
                // Clicking the already selected item returns early, so no refresh or delegate call
                // happens.
                if (originPosition == position) {
                    LogUtil.d("SyviNexMallItemFragment", "click the same item.")
                    return
                }
                originAdapter.selectedPosition = position
                // Both the old and the new rows are refreshed, so the old highlight is cleared.
                originAdapter.notifyItemChanged(originPosition)
                originAdapter.notifyItemChanged(position)
                updatePriceInfo(it)

                delegate?.onItemAdded(dressType, it)
            }
        }
    }

    /**
     * Also stores the item as selectedItem, so the give action sends the item whose price is
     * shown. The buy label offers buy-for-myself only when the item is neither owned nor in use;
     * otherwise it offers renewal.
     */
    private fun updatePriceInfo(item: UIStoreItemData) {
        selectedItem = item
        // A fixed English locale keeps the numbers in ASCII digits whatever the device language.
        binding.tvCarPrice.text =
            String.format(
                Locale.ENGLISH,
                getString(R.string.valid_period),
                item.goldPrice,
                item.effectiveTime
            )
        binding.buy.text =
            if (!item.have && !item.use) {
                getString(R.string.buy_for_myself)
            } else {
                getString(R.string.txt_renewal_fee)
            }
    }

    companion object {

        /** A page of the mall for one dress type; tabType 0 is the user's own items, 1 the store. */
        fun newInstance(dressType: MallDressType, tabType: Int) = SyviNexMallItemFragment().apply {
            arguments = Bundle().apply {
                putInt("DRESS_TYPE", dressType.type)
                putInt("TAB_TYPE", tabType)
            }
        }

        /**
         * Does nothing while no item is selected; otherwise it passes the selected item and
         * dressType to GiveAwayGoodsActivity.
         */
        @JvmStatic
        fun startGiveAwayActivity(fragment: SyviNexMallItemFragment) {
            fragment.selectedItem?.let {
                val context: Context = fragment.mContext
                val intent = Intent(context, GiveAwayGoodsActivity::class.java)
                intent.putExtra("DRESS_UP_INFO", it)
                intent.putExtra("DRESS_TYPE", fragment.dressType)
                context.startActivity(intent)
            }
        }

        fun getFragmentContext(fragment: SyviNexMallItemFragment): Context = fragment.mContext
    }

    /**
     * The confirmation is shown only if a dialogManager exists, and its listener receives the
     * item.
     */
    fun showBuyConfirmDialog(item: UIStoreItemData) {
        val text = getString(
            R.string.buy_mail_item, item.goldPrice.toString(),
            item.name, item.effectiveTime
        )
        dialogManager?.let {
            it.showOkCancelDialog(text, true,
                BuyDressConfirmListener(4, this, item)
            )
        }
    }
}
