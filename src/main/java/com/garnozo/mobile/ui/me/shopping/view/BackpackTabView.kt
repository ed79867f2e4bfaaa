/*
 * Horizontal strip of backpack tabs, each showing its type label, the name and icon of its current
 * state, and an indicator when selected. The adapter reads selectedPosition while binding.
 * selectTab changes it, rebinds the old and new rows, reports the new index to onSelectClick and
 * nudges the strip when the new tab sits at a visible edge.
 */
package com.garnozo.mobile.ui.me.shopping.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mall.backpack.BackpackTabBean
import app.ui.callback.DividerDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.obdarel.sdk.pri_mini.ScreenUtils
import image.ImageLoadUtils
import image.ImageProperties

/**
 * description：商场-背包-头部
 *
 */
class BackpackTabView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    val tabAdapter = object : BaseQuickAdapter<BackpackTabBean, BaseViewHolder>(R.layout.item_backpack_tab) {
        override fun convert(helper: BaseViewHolder, item: BackpackTabBean?) {
            item ?: return
            // Rows with a null type are left unbound.
            val type = item.type ?: return
            val state = item.state
            val resources = helper.itemView.resources
            val tabTv = helper.getView<GradientMarqueeTextView>(R.id.tv_tab)
            val nameTv = helper.getView<AppCompatTextView>(R.id.tv_name)
            val iconIv = helper.getView<AppCompatImageView>(R.id.iv_tab_icon)
            val indicatorIv = helper.getView<AppCompatImageView>(R.id.iv_tab_indicator)
            tabTv.text = resources.getString(type.getStringRes())
            // A missing state shows the none label, and a missing image URL shows the placeholder
            // icon.
            val name = state?.name ?: resources.getString(R.string.backpack_tab_name_none)
            nameTv.text = name
            state?.imageUrl?.let { ImageLoadUtils.loadUrlInto(iconIv, it, ImageProperties.Normal) }
                ?: iconIv.setImageResource(R.drawable.ic_backpack_current_placeholder)
            // The selected row gets the indicator and bold gradient text. Other rows get the plain
            // grey colour and normal weight back, because recycled rows keep their last styling.
            if (selectedPosition == helper.adapterPosition) {
                indicatorIv.visibility = View.VISIBLE
                tabTv.isGradientEnable = true
                // The weight is derived from the current typeface, so a null typeface stays null.
                tabTv.typeface = tabTv.typeface?.let { Typeface.create(it, Typeface.BOLD) }
                tabTv.setGradientColor(Color.parseColor("#EC52FF"), Color.parseColor("#7E3DFF"))
            } else {
                indicatorIv.visibility = View.GONE
                tabTv.isGradientEnable = false
                tabTv.typeface = tabTv.typeface?.let { Typeface.create(it, Typeface.NORMAL) }
                tabTv.setTextColor(resources.getColor(R.color.color_333333, null))
            }
        }
    }

    /**
     * 选中第一个
     */
    private var selectedPosition: Int = DEFAULT_SELECTED_INDEX

    init {
        adapter = tabAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(DividerDecoration())
        tabAdapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
        }
    }

    fun selectTab(selectedPosition: Int) {
        val preSelectedPosition = this.selectedPosition
        // Selecting the current tab again does nothing, not even the callback.
        if (preSelectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition
            // Both rows are rebound so the old one loses its selected styling and the new one
            // gains it.
            tabAdapter.notifyItemChanged(preSelectedPosition)
            tabAdapter.notifyItemChanged(selectedPosition)
            onSelectClick?.invoke(selectedPosition)
            val firstPosition =
                (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            val lastPosition =
                (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            //这个位置既是之前选中也是接下来选中的位置(两种情况) 用来确定是否需要滚动recyclerview
            if (preSelectedPosition > this.selectedPosition) {
                // Moving toward the start: the strip scrolls back when the new tab is at or before
                // the first fully visible one. For example, going from 3 to 2 with 2 as the first
                // fully visible tab gives 2 >= 2, so it scrolls by ScreenUtils.dpToPx(context, 74F), negated
                // for left-to-right.
                if (firstPosition >= this.selectedPosition) {
                    if (layoutDirection == LAYOUT_DIRECTION_LTR) {
                        smoothScrollBy(
                            -ScreenUtils.dpToPx(
                                context, 74F
                            ), 0
                        )
                    } else {
                        smoothScrollBy(ScreenUtils.dpToPx(context, 74F), 0)
                    }
                }
            } else {
                // Moving toward the end mirrors this. Going from 1 to 4 with 4 as the last fully
                // visible tab scrolls forward, with the sign flipped for right-to-left.
                if (lastPosition <= this.selectedPosition) {
                    if (layoutDirection == LAYOUT_DIRECTION_LTR) {
                        smoothScrollBy(ScreenUtils.dpToPx(context, 74F), 0)
                    } else {
                        smoothScrollBy(
                            -ScreenUtils.dpToPx(
                                context, 74F
                            ), 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Called with the new index after each real selection change.
     */
    var onSelectClick: ((Int) -> Unit)? = null

    fun getData(): List<BackpackTabBean> {
        return tabAdapter.data
    }

    fun setNewData(tablist: List<BackpackTabBean>) {
        // selectedPosition is not reset, so after the swap it points at the same index in the new
        // list.
        tabAdapter.setNewData(tablist)
    }

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }
}
