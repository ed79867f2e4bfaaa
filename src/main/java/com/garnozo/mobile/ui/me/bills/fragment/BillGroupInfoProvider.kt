/*
 * Gives the bill lists' sticky group headers their names and views (split from the merged
 * app/holder/TypedHolder, whose group role only bill fragments used). Each position is grouped by
 * the year and month of its bill's record time; with no adapter data the fragment's selected day
 * stands in.
 */
package com.garnozo.mobile.ui.me.bills.fragment

import android.view.View
import android.widget.FrameLayout
import app.binding.ItemGroupBinding
import app.decoration2.GroupInfoProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.ui.me.bills.adapter.BillBaseAdapter
import com.pelridor.xchat_core.bills.bean.BaseBillInfo

class BillGroupInfoProvider(@JvmField var holder: Any?) : GroupInfoProvider {

    /**
     * Needs a BillBaseMvpFragment payload. The header shows the year and month of the bill at
     * position; when there is no adapter data or the lookup yields null, the fragment's selected
     * day is shown instead.
     */
    override fun getGroupView(position: Int): View {
        val that = holder as BillBaseMvpFragment<*, *, *>
        val adapter: BaseQuickAdapter<*, *>? = that.adapter as BillBaseAdapter<*>?
        val datas = adapter?.data
        val billInfo = if (datas != null) datas.getOrNull(position) as BaseBillInfo? else null
        val pageM: Long = billInfo?.recordTime ?: that.selectedTime
        val inflate: ItemGroupBinding = ItemGroupBinding.inflate(that.layoutInflater)
        val yearMouth: String? = BillBaseMvpFragment.formatYearMonth(pageM)
        inflate.time.text = yearMouth
        val root: FrameLayout = inflate.rootView
        return root
    }

    /**
     * Uses the same lookup as getGroupView, but the selected day is used only when the data list
     * is null or empty. If the bill at position is null, a null time is passed on to
     * formatYearMonth.
     */
    override fun getGroupName(position: Int): String {
        val that = holder as BillBaseMvpFragment<*, *, *>
        val adapter: BaseQuickAdapter<*, *>? = that.adapter as BillBaseAdapter<*>?
        val datas = adapter?.data
        if (datas != null && !datas.isEmpty()) {
            val billInfo = datas.getOrNull(position) as BaseBillInfo?
            return BillBaseMvpFragment.formatYearMonth(billInfo?.recordTime)
        }
        return BillBaseMvpFragment.formatYearMonth(that.selectedTime)
    }
}
