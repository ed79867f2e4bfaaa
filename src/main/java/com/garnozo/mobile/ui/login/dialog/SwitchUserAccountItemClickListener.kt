/*
 * Row taps of the account-switch bottom sheet (AdapterItemClickListener kind 6, split out by
 * chain): the signed-in account does nothing, the uid 0 "add account" row opens
 * RecentlyLoginActivity and leaves the sheet open, any other account is handed to the auth core's
 * autoLogin before the sheet is dismissed.
 */
package com.garnozo.mobile.ui.login.dialog

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.ui.login.activity.RecentlyLoginActivity
import com.pelridor.xchat_core.auth.AccountInfo

class SwitchUserAccountItemClickListener(
    val target: Any,
    val type: Int,
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            6 -> {
                // Clicking the signed-in account does nothing, an entry with uid 0 opens
                // RecentlyLoginActivity and leaves the dialog open, and any other uid is passed to
                // autoLogin before the dialog is dismissed.
                val info = adapter.getItem(position) as? AccountInfo
                if (info != null) {
                    val dialog = target as SwitchUserAccountBottomDialog
                    if (!dialog.viewModel.isMyself(info.uid)) {
                        if (info.uid == 0L) {
                            val context = dialog.requireContext()
                            context.startActivity(Intent(context, RecentlyLoginActivity::class.java))
                        } else {
                            dialog.viewModel.authCore.autoLogin(info)
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }
}
