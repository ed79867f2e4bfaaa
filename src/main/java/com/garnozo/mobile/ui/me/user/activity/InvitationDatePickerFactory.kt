/*
 * Builds the invitation bonus screen's single-month picker: a DatePickerHolder whose config shows
 * year and month only, up to the current month, with the screen as its selection listener (moved
 * unchanged from LazyScreenFactory case 11, same constructor). showSingleMonthDatePicker shows a
 * picker dialog of such a holder on the activity.
 */
package com.garnozo.mobile.ui.me.user.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.paging.PickerDateTime
import com.garnozo.mobile.R
import com.jzxiang.pickerview.data.Type
import datepicker.DatePickerHolder

class InvitationDatePickerFactory(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : () -> DatePickerHolder {

    override fun invoke(): DatePickerHolder {
        // The holder is returned configured but not shown; showing it is up to the caller.
        val datePickerHolder = DatePickerHolder()
        val config = datePickerHolder.config
        config.type = Type.YEAR_MONTH
        val invitationDivisionActivity = target as InvitationDivisionActivity
        config.titleText = invitationDivisionActivity.getString(R.string.date_choice)
        config.cancelText = invitationDivisionActivity.getString(R.string.cancel)
        config.confirmText = invitationDivisionActivity.getString(R.string.ensure)
        // The year, month and day unit labels are blanked, so the picker shows bare numbers.
        config.yearText = ""
        config.monthText = ""
        config.dayText = ""
        config.selectedTextColor = ContextCompat.getColor(invitationDivisionActivity, R.color.line_background)
        config.normalTextColor = ContextCompat.getColor(invitationDivisionActivity, R.color.timetimepicker_default_text_color)
        config.dividerColor = ContextCompat.getColor(invitationDivisionActivity, R.color.black)
        // maxDate is computed from the time this factory runs, not from when the picker is
        // later shown.
        val currentTimeMillis = System.currentTimeMillis()
        config.maxDate = PickerDateTime(currentTimeMillis)
        config.pickerStyle = invitationDivisionActivity
        return datePickerHolder
    }
}

fun FragmentActivity.showSingleMonthDatePicker(holder: DatePickerHolder) {
    holder.build().show(supportFragmentManager, "SingleMonthDatePicker")
}
