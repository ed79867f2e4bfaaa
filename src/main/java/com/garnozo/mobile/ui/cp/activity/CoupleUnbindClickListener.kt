/*
 * Handles child clicks in the couple list, asking for confirmation before unbinding the couple on
 * that row.
 */
package com.garnozo.mobile.ui.cp.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import app.ui.ActionCallback

class CoupleUnbindClickListener(
    val activity: CoupleListActivity,
) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btn_unbind -> {
                // The row comes from the activity's adapter, not the adapter argument; a position
                // past its data returns silently, and a missing nickname shows as an empty string.
                val user = activity.adapter.data.getOrNull(position) ?: return
                activity.getDialogManager().showOkCancelDialog(
                    activity.getString(R.string.cp_unbind_content, user.userInfo?.nick ?: ""),
                    activity.getString(R.string.ensure),
                    activity.getString(R.string.cancel),
                    true,
                    object : ActionCallback {
                        override fun onOk() = activity.unbindCouple(user)
                    },
                )
            }
            else -> Unit
        }
    }

}
