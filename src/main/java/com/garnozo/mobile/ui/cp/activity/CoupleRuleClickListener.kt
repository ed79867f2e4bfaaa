/*
 * Shows the couple rule dialog on click, dropping clicks that arrive within 500 ms of the last one
 * shown.
 */
package com.garnozo.mobile.ui.cp.activity

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.garnozo.mobile.ui.cp.dialog.CoupleRuleDialog
import com.pelridor.xchat_core.R

class CoupleRuleClickListener(
    val clickView: AppCompatTextView,
    val activity: CoupleActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val lastTime = clickView.getTag(R.id.view_click_limit) as? Long ?: 0L
        if (now - lastTime < 500) return
        CoupleRuleDialog().show(activity.supportFragmentManager, "CoupleRuleDialog")
        // The tag is written only after a dialog is shown; for example, after a show at 1000 ms, a
        // click at 1300 is dropped and one at 1600 goes through.
        clickView.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }

}
