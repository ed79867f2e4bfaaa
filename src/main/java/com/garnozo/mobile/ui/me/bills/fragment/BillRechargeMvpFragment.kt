/*
 * Bill list page that fills a ChargeBillsAdapter, where first load, retry and paging all call the
 * presenter's loadExpendBills with the current page and selected day.
 */
package com.garnozo.mobile.ui.me.bills.fragment

import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.bills.adapter.ChargeBillsAdapter
import com.garnozo.mobile.ui.me.wallet.presenter.ChargePresenter
import com.pelridor.xchat_core.bills.bean.ExpendInfo
import mvp.PresenterBinding

@PresenterBinding(ChargePresenter::class)
public class BillRechargeMvpFragment : BillBaseMvpFragment<ExpendInfo, ChargeBillsAdapter, ChargePresenter>() {

    override fun onRetryLoad() {
        mvpPresenter!!.loadExpendBills(currentPage, selectedTimeMillis)
    }

    override fun createAdapter(): ChargeBillsAdapter {
        return ChargeBillsAdapter()
    }

    override fun onEmptyData(items: List<*>) {
        // Empty results go to setDataWithMessage with the no-data text, while the other load
        // callbacks keep the base class's forwarding to BillView.
        setDataWithMessage(items, getString(R.string.bill_no_data_text))
    }

    override fun requestData() {
        mvpPresenter!!.loadExpendBills(currentPage, selectedTimeMillis)
    }

    override fun onLazyLoadData() {
        mvpPresenter!!.loadExpendBills(currentPage, selectedTimeMillis)
    }

    companion object {
        @JvmStatic
        public fun newInstance(): BillRechargeMvpFragment {
            return BillRechargeMvpFragment()
        }
    }
}
