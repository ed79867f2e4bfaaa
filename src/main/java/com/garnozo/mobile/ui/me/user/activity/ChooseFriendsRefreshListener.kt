/*
 * Restarts the friend search from the first page when clicked: it disables the view, resets
 * paging, shows the refresh spinner and requests the list using the text taken from the edit
 * field.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import com.pelridor.xchat_core.ext.disabled

class ChooseFriendsRefreshListener constructor(
    private val view: View,
    private val activity: ChooseFriendsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.disabled()
        activity._itemListViewWrapper.resetCurrentPage()
        activity._binding.swipeRefresh.isRefreshing = true
        val text = com.google.android.gms.internal.measurement.a_2.textOf(activity._binding.editText)
        activity.getShareViewModel().getShareFriendsList(activity._itemListViewWrapper.getCurrentPage(), text)
        // DelayedRunnable in mode 0 is posted on the view to run 500 ms after the click.
        view.postDelayed(DelayedRunnable(view, 0), 500)
    }
}
