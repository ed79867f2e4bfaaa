/*
 * Provides the shared screen logic for bill list fragments. A date picker sets the day being
 * queried, an optional type filter popup is built from items the subclass supplies, and each list
 * group gets a header. Confirming a date calls setDate, which resets to page 1 and calls
 * onLazyLoadData. Picking a filter calls setBillType, which subclasses override to store the type
 * and reload. The popup is built on first open and cached in filterPopup, and onDestroyView
 * detaches the picker callback and the scroll listeners.
 */
package com.garnozo.mobile.ui.me.bills.fragment

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billfilter.BillFilterItem
import picker.OnTimeSelectedListener
import com.qualerix.androidx.international.utils.LayoutDirectionUtils
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.ui.me.bills.adapter.BillBaseAdapter
import com.garnozo.mobile.ui.me.bills.adapter.BillFilterPopupItemAdapter
import com.jzxiang.pickerview.data.Type
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.pelridor.erban.libcommon.base.BasePresenter
import com.pelridor.xchat_core.bills.bean.BaseBillInfo
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_framework.util.util.TimeUtils
import com.qualerix.androidx.widget.DimensionUtils
import compat.ColorHelper
import app.binding.FragmentBillBaseBinding
import app.decoration2.GridSpacingItemDecoration
import app.decoration2.GroupHeaderDecoration
import datepicker.DatePickerHolder
import popup.PopupContentHost
import app.wallet.WalletDataCallback

abstract class BillBaseMvpFragment<V:BaseBillInfo, T:BillBaseAdapter<V>, P : BasePresenter> : BaseMvpListFragment<T, WalletDataCallback, P>(), OnTimeSelectedListener,WalletDataCallback {

    companion object {
        /**
         * A null date gives an empty string; otherwise the epoch millis are formatted with the
         * year-month-day pattern, and showNoData uses this for its date label.
         */
        fun formatDate(date: Long?): String {
            if (date == null) return ""
            return TimeUtils.getDateTimeString(date, "yyyy-MM-dd")
        }

        /**
         * The year and month of the given epoch millis, the label of a bill group header; a null
         * time gives an empty string.
         */
        fun formatYearMonth(date: Long?): String {
            if (date == null) return ""
            return TimeUtils.getDateTimeString(date, "yyyy-MM")
        }

        @JvmStatic
        fun showFilterPopup(owner: BillBaseMvpFragment<*, *,*>) {
            // Returns without showing anything when the owner has no filter items, the same case
            // in which onPreInitView hides the filter icon.
            val list = owner.getFilterItems() ?: return
            // The popup is built only on the first call, so the item list captured here is reused
            // for later clicks even if getFilterItems would now return different items.
            if (owner.filterPopup == null) {
                val groupView = owner.mView.findViewById<View>(R.id.sp)
                val groupViewW=groupView.width
                val groupViewH=groupView.height
                // Usable grid width for the spacing decoration: the width of the view with id sp
                // minus dp_28.
                val maxWidth = groupViewW - owner.requireContext().resources.getDimensionPixelOffset(R.dimen.dp_28)
                val context = owner.context
                owner.filterPopup = PopupContentHost(context).apply {
                    animationStyle = -1
                    contentView = null
                    layoutId = R.layout.dialog_popup_bill_filter
                    width = ScreenUtil.screenWidth
                    // Popup spans the screen width and takes the height of the view with id sp.
                    height = groupViewH
                    focusable = true
                    create()
                    val rv = getView(R.id.rv) as RecyclerView
                    rv.layoutManager = GridLayoutManager(context, 3)
                    rv.adapter = owner.filterAdapter
                    rv.addItemDecoration(
                        GridSpacingItemDecoration(
                            context!!.resources.getDimension(R.dimen.dp_107),
                            context.resources.getDimension(R.dimen.dp_24),
                            maxWidth,
                            false
                        )
                    )
                    owner.filterAdapter.setNewData(list)
                    // The index comes from the adapter's selectedPos rather than the click's
                    // position argument, and it indexes the list captured when the popup was first
                    // built.
                    owner.filterAdapter.setOnItemClickListener { _, _, _ ->
                        val position = owner.filterAdapter.selectedPosition
                        val vo = list[position]
                        owner.setBillType(vo.billType)
                        owner.filterPopup?.dismiss()
                    }

                    getView(R.id.v_back).setOnClickListener {
                        owner.filterPopup?.dismiss()
                    }
                    backPressedAction = { dismiss() }
                    // Dismissing by any route, whether the back press, the back view or an item
                    // pick, restores the background alpha to 1.
                    onDismissListener = PopupWindow.OnDismissListener { setBackgroundAlpha(1f) }
                }
            }
            // The popup is shown anchored to the filter icon on every call, whether it was just
            // built or cached.
            owner.filterPopup?.showPopupWindow(
                owner.mView.findViewById<View>(R.id.iv_filter),
                2,
                0,
                0
            )

        }
    }
    var hasLoaded:Boolean=false;
    var filterPopup: PopupContentHost? = null
    /**
     * Binds on first getBinding call, so mView must already be set by then.
     */
    private val bindingLazy by lazy {
        FragmentBillBaseBinding.bind(mView)
    }
    /**
     * Starts at the current time and is sent with every load request until setDate replaces it.
     */
    @JvmField var selectedTime: Long = System.currentTimeMillis()

    /**
     * Lazy without synchronization. A single holder is reused for every picker opening, and its
     * callback points at this fragment, so picked dates arrive through the fragment's callback
     * methods.
     */
    private val pickerOptionsLazy by lazy(LazyThreadSafetyMode.NONE) {
        DatePickerHolder().apply {
            config.type = Type.YEAR_MONTH_DAY
            config.yearText = ""
            config.monthText = ""
            config.dayText = ""
            config.cancelText = getString(R.string.cancel)
            config.confirmText = getString(R.string.confirm)
            config.titleText = getString(R.string.date_choice)
            config.dividerColor = ColorHelper.getColor(mContext, R.color.line_background)
            config.normalTextColor = ColorHelper.getColor(mContext, R.color.timetimepicker_default_text_color)
            config.selectedTextColor = ColorHelper.getColor(mContext, R.color.black)
            config.pickerStyle = this@BillBaseMvpFragment
        }
    }
    val filterAdapter = BillFilterPopupItemAdapter()

    final override fun onPreInitView() {
        pickerOptionsLazy.config.pickerStyle = this
        // The date icon and the date text each build a fresh dialog from the same shared holder.
        getBinding().goTodayIcon.setOnClickListener { pickerOptionsLazy.build().show(childFragmentManager, "") }
        mView.findViewById<View>(R.id.tv_date).setOnClickListener { pickerOptionsLazy.build().show(childFragmentManager, "") }
        // The click listener is still attached when the icon is hidden, but showFilterPopup
        // returns early because the items are null.
        if (getFilterItems() == null) {
            getBinding().filterIcon.setGone()
        }
        getBinding().filterIcon.setOnClickListener { showFilterPopup(this) }
    }

    /**
     * Returning null means this screen offers no type filter.
     */
    open fun getFilterItems(): MutableList<BillFilterItem>? {
        return null
    }

    fun getBinding(): FragmentBillBaseBinding {
        return bindingLazy
    }



    /**
     * The date picker's confirm: the chosen moment becomes the bill date.
     */
    override fun onTimeSelected(time: Long) = setDate(time)

    fun setDate(selectTime: Long) {
        // Page is reset before loading so the new date starts from its first page, and the refresh
        // spinner shows while the load runs.
        page=1
        this.selectedTime = selectTime
        swipeRefresh.isRefreshing = true
        onLazyLoadData()
    }

    open fun setBillType(type: Int) {}

    final override fun hideStatus() {
        super.hideStatus()
        // Also hides the date label that showNoData reveals.
        getBinding().timeText.visibility = View.GONE
    }

    final override fun getRootLayoutId(): Int {
        return R.layout.fragment_bill_base
    }

    final override fun onDestroyView() {
        // Clearing the callback stops the shared picker holder from calling back into a fragment
        // whose view is gone.
        pickerOptionsLazy.config.pickerStyle = null
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    final override fun beforeSetListener() {
        // The scrollbar stays hidden while item 0 is fully visible, meaning at the top, and
        // appears once it scrolls out. The check runs only for linear layout managers, which
        // include grid layouts.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    recyclerView.isVerticalScrollBarEnabled =
                            layoutManager.findFirstCompletelyVisibleItemPosition() != 0
                }
            }
        })
    }


    final override fun showNoData(dataState: Int, hint: CharSequence?) {
        // After the base empty state, the selected date is shown so the user can see which day has
        // no bills.
        super.showNoData(dataState, hint)
        getBinding().timeText.visibility = View.VISIBLE
        getBinding().timeText.text = formatDate(selectedTime)
    }

    final override fun onAdapterReady() {
        // Each header is derived from the adapter item at that position: 45dp tall, left-aligned
        // unless the layout is RTL, with the paint color matching the header background.
        recyclerView.addItemDecoration(GroupHeaderDecoration(BillGroupInfoProvider(this)).apply {
            headerHeight = DimensionUtils.dpToPx(mContext, 45F)
            alignLeft = !LayoutDirectionUtils.isRtl(mContext)
            headerBackgroundColor = ColorHelper.getColor(mContext, R.color.colorPrimaryDark)
            paint.color = headerBackgroundColor
        })
    }

}
