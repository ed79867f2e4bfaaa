/*
 * The schedule (preview) row of the user page. It holds the follow item, an add button (publish a
 * schedule) and a go button (open one's own schedule list). setShowAdd and setShowGo show or hide
 * the two buttons; with auto-hide on, the row hides itself while neither button is shown and the
 * follow item has no text. The add and go clicks run the listeners given to setOnAddClickListener
 * and setOnGoClickListener.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R

class UserPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val followItem = AppCompatTextView(context)
    private val addView = AppCompatImageView(context)
    private val goView = AppCompatImageView(context)
    private var autoHide = false
    private var showAdd = false
    private var showGo = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView.setImageResource(R.drawable.ic_live_event_add_btn)
        goView.setImageResource(R.drawable.ic_gift_hall_item_normal_arrow)
        addView(followItem, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(addView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(goView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        refresh()
    }

    fun setAutoHide(autoHide: Boolean) {
        this.autoHide = autoHide
        refresh()
    }

    fun setShowAdd(show: Boolean) {
        showAdd = show
        refresh()
    }

    fun setShowGo(show: Boolean) {
        showGo = show
        refresh()
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        addView.setOnClickListener { listener() }
    }

    fun setOnGoClickListener(listener: () -> Unit) {
        goView.setOnClickListener { listener() }
    }

    /** The text view that shows the follow state of the viewed user. */
    fun getFollowItem(): AppCompatTextView = followItem

    private fun refresh() {
        addView.visibility = if (showAdd) View.VISIBLE else View.GONE
        goView.visibility = if (showGo) View.VISIBLE else View.GONE
        val empty = !showAdd && !showGo && followItem.text.isNullOrEmpty()
        visibility = if (autoHide && empty) View.GONE else View.VISIBLE
    }
}
