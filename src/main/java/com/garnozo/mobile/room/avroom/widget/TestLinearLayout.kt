/*
 * A LinearLayout whose toString appends its visibility int, such as 0 for VISIBLE, to the default
 * description.
 */
package com.garnozo.mobile.room.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TestLinearLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    override fun toString(): String {
        return super.toString() + " " + visibility
    }
}
