/*
 * Ticket detail view that formats a total count into its first child's tv_total text and shows or
 * hides itself.
 */
package com.garnozo.mobile.room.avroom.widget.room

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import kotlin.LazyThreadSafetyMode

/**
 * desc : 门票详情view
 */
class RoomTicketsDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Looked up once, the first time it is used. If no child exists at that moment, null is cached
     * for good, tvTotal stays null, and showTotal then only changes visibility.
     */
    private val root: View? by lazy(LazyThreadSafetyMode.NONE) { getChildAt(0) }

    private val tvTotal: AppCompatTextView? by lazy(LazyThreadSafetyMode.NONE) {
        root?.findViewById<AppCompatTextView>(R.id.tv_total)
    }

    /**
     * The text is filled in even when isShow is false, so a later show displays the latest total.
     */
    fun showTotal(total: Int, isShow: Boolean) {
        tvTotal?.text = context.getString(R.string.tickets_total, total)
        this.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
