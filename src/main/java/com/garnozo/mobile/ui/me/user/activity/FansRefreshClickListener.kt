/*
 * Refreshes the share-to-fans list: it disables the button, resets paging, shows the spinner and
 * requests the first page filtered by the search keyword.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import com.pelridor.xchat_core.ext.disabled

class FansRefreshClickListener(
    private val view: View,
    private val activity: ShareToFansActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.disabled()
        activity.run {
            val keyword = com.google.android.gms.internal.measurement.a_2.textOf(_binding.etSearch)
            _itemListViewWrapper.resetCurrentPage()
            _binding.refreshLayout.setRefreshing(true)
            viewModel.getFansList(_itemListViewWrapper.currentPage, keyword)
        }
        // The same DelayedRunnable, with code 2, is posted 500 ms later.
        view.postDelayed(DelayedRunnable(view, 2), 500L)
    }
}
