/*
 * Opens the couple privilege dialog on click, ignoring clicks within 500 ms of the last handled
 * one, whose time is kept as a tag on clickView. For the owner it passes the current card display
 * state.
 */
package com.garnozo.mobile.ui.cp.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.garnozo.mobile.ui.cp.dialog.CouplePrivilegeDialog
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.bean.CoupleRoomInfo

class CouplePrivilegeClickListener(
    val clickView: AppCompatTextView,
    val activity: CoupleActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val lastTime = clickView.getTag(R.id.view_click_limit) as? Long ?: 0L
        if (now - lastTime < 500) return
        // Stays null for non-owners, so currentShowStatus is left out of the arguments; for owners
        // showCpCard true gives 1, while false or null gives 0.
        var status: Int? = null
        if (activity.viewModel.isCurrentUserCouple()) {
            val data = activity.viewModel.roomState.value as CoupleRoomInfo?
            status = if (data?.targetUser?.showCpCard == true) 1 else 0
        }
        val fragmentManager = activity.supportFragmentManager
        val dialog = CouplePrivilegeDialog()
        val bundle = Bundle()
        if (status != null) {
            bundle.putInt("currentShowStatus", status)
        }
        dialog.arguments = bundle
        dialog.show(fragmentManager, "CouplePrivilegeDialog")
        clickView.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }

}
