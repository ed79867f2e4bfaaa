/*
 * Bill list page that fills a GiftExpendAdapter, where first load, retry and paging all call the
 * presenter's loadRechargeBills with the current page and selected day.
 */
package com.garnozo.mobile.ui.me.bills.fragment

import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.bills.adapter.GiftExpendAdapter
import com.garnozo.mobile.ui.me.wallet.presenter.ChargePresenter
import com.pelridor.xchat_core.bills.bean.ExpendInfo
import mvp.PresenterBinding

@PresenterBinding(ChargePresenter::class)
public class BillExpenseMvpFragment : BillBaseMvpFragment<ExpendInfo, GiftExpendAdapter, ChargePresenter>() {

    override fun onDataLoaded(items: List<*>) {
        // Loaded rows and the no-data text go to setDataWithMessage, and the calls below throw if
        // no presenter is attached yet.
        setDataWithMessage(items, getString(R.string.bill_no_data_text))
    }

    override fun onRetryLoad() {
        mvpPresenter!!.loadRechargeBills(currentPage, selectedTimeMillis)
    }

    override fun requestData() {
        mvpPresenter!!.loadRechargeBills(currentPage, selectedTimeMillis)
    }

    override fun createAdapter(): GiftExpendAdapter {
        return GiftExpendAdapter()
    }

    override fun onLazyLoadData() {
        mvpPresenter!!.loadRechargeBills(currentPage, selectedTimeMillis)
    }

    companion object {
        @JvmStatic
        public fun newInstance(): BillExpenseMvpFragment {
            return BillExpenseMvpFragment()
        }
    }
}
