/*
 * Kind 6 of the room click holder ViewClickDispatcher, moved unchanged (same (target, type)
 * constructor): a click on the invitation division screen opens its year-month-day picker with
 * the screen's picker config.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import com.jzxiang.pickerview.TimePickerDialog
import click.SafeClickListener

class InvitationDatePickerClickListener(val target: Any, val type: Int) : SafeClickListener() {
    override fun singleClick(v: View) {
        when (type) {
            6 -> {
                val activity = target as InvitationDivisionActivity
                val holder = activity.datePickerHolder
                // The holder's config is set on the new picker before show, which tags the picker
                // year_month_day in the activity's fragment manager.
                val dialog = TimePickerDialog()
                dialog.a = holder.config
                dialog.show(activity.supportFragmentManager, "year_month_day")
            }
        }
    }
}
