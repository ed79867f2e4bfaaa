/*
 * Handles a click that reloads the share friend list: it disables the tapped view, shows the
 * refresh spinner, requests the list filtered by the text in the edit box, then posts a
 * DelayedRunnable after 500 ms.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import com.pelridor.xchat_core.ext.disabled

/**
 *   desc   : 分享好友列表点击
 */
class ShareFriendsClickListener(val view: View, val activity: ShareToFriendsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.disabled()
        // Reset first because the request below reads currentPage, so each search asks for the
        // reset page rather than the next one.
        activity._itemListViewWrapper.resetCurrentPage()
        activity._binding.swipeRefresh.isRefreshing = true
        val keyword = com.google.android.gms.internal.measurement.a_2.textOf(activity._binding.editText)
        activity.viewModel.getShareFriendsList(activity._itemListViewWrapper.currentPage, keyword)
        view.postDelayed(DelayedRunnable(view,4),500)
    }
}
