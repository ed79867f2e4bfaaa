/*
 * Shows a fixed horizontal row of at most three gift contributors. init inflates the layout and
 * sets up the RecyclerView with a layout manager that cannot scroll, a touch listener and the
 * adapter. setupGiftContributeView hides the whole view for a null or empty list and otherwise
 * shows it with the first three entries, which stay across a detach and re-attach.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.ParentTouchListener
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.adapter.GiftContributeAdapter
import com.pelridor.xchat_core.bean.RankingItemInfo

class GiftContributeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val giftContributeAdapter: GiftContributeAdapter by lazy(LazyThreadSafetyMode.NONE) { GiftContributeAdapter() }

    init {
        View.inflate(context, R.layout.layout_widget_gift_contribute, this)
        findViewById<RecyclerView>(R.id.rv_contribute).run {
            // Scrolling is disabled in both directions, so the row stays fixed and shows only the
            // items that fit.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally() = false
                override fun canScrollVertically() = false
            }
            setOnTouchListener(ParentTouchListener(this, 2))
            adapter = giftContributeAdapter
            setHasFixedSize(true)
        }
    }

    fun setupGiftContributeView(list: List<RankingItemInfo>?) {
        // Null and empty are treated alike: clear the data and collapse the view with GONE.
        if (list == null || list.isEmpty()) {
            giftContributeAdapter.data.clear()
            visibility = GONE
        } else {
            visibility = VISIBLE
            // For example, five entries become a new ArrayList of the first three. Copying the
            // subList view detaches the adapter's data from the caller's list.
            if (list.size > 3) {
                giftContributeAdapter.setNewData(ArrayList<Any>(list.subList(0, 3)))
            } else {
                giftContributeAdapter.setNewData(ArrayList<Any>(list))
            }
        }
    }
}
