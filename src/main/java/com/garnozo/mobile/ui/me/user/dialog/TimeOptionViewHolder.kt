/*
 * Holds one row of the ban option list: the inflated row view and its cb_time check box, looked up
 * once at construction. The cast throws if the layout lacks that view.
 */
package com.garnozo.mobile.ui.me.user.dialog

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R

class TimeOptionViewHolder : RecyclerView.ViewHolder {
    @JvmField
    val view: View
    @JvmField
    val checkBox: CheckBox

    constructor(view: View) : super(view) {
        this.view = view
        this.checkBox = view.findViewById<View>(R.id.cb_time) as CheckBox
    }
}
