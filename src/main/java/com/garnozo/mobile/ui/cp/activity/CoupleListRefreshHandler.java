/*
 * Handles both swipe-to-refresh and load-more for the couple list by forwarding each to the
 * activity's CoupleListViewModel: a refresh calls requestDataList(true) and a load-more calls
 * requestDataList(false).
 */
package com.garnozo.mobile.ui.cp.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.model.cp.CoupleListViewModel;

public final class CoupleListRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final CoupleListActivity activity;

    public CoupleListRefreshHandler(CoupleListActivity coupleListActivity) {
        this.activity = coupleListActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        int i = CoupleListActivity.DEFAULT_POSITION;
        CoupleListViewModel viewModel = this.activity.getViewModel();
        // While coupleId is still 0 no request is sent, and nothing here stops the swipe spinner
        // in that case.
        if (viewModel.getCoupleId() == 0L) {
            return;
        }
        viewModel.requestDataList(true);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        int i = CoupleListActivity.DEFAULT_POSITION;
        CoupleListViewModel viewModel = this.activity.getViewModel();
        // The same coupleId check applies to paging, so load-more does nothing until coupleId is
        // non-zero.
        if (viewModel.getCoupleId() == 0L) {
            return;
        }
        viewModel.requestDataList(false);
    }
}
