/*
 * Horizontal strip of mall dress-type tabs, with the same selection and edge-scrolling flow as the
 * backpack strip but styled through a checked text view. The selected tab is checked and bold,
 * painted with a horizontal gradient shader sized to its text; the other tabs are unchecked,
 * normal weight and grey. Clicks go through selectTab, which reports the new index to
 * onSelectClick.
 */
package com.garnozo.mobile.ui.me.shopping.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.MallTabSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.obdarel.sdk.pri_mini.ScreenUtils

/**
 * description：商场头部
 *
 */
class MallTabView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    val tabAdapter = object : BaseQuickAdapter<MallDressType, BaseViewHolder>(R.layout.item_mall_tab) {
            override fun convert(helper: BaseViewHolder, item: MallDressType?) {
                item ?: return
                val resources = helper.itemView.resources
                val tab = helper.getView<AppCompatCheckedTextView>(R.id.tabTv)
                tab.text = resources.getString(item.getStringRes())
                if (selectedPosition == helper.adapterPosition) {
                    tab.isChecked = true
                    tab.typeface = tab.typeface?.let { Typeface.create(it, Typeface.BOLD) }
                    // The text is measured after switching to bold, so the gradient spans the bold
                    // text width. The shader runs from x 0 to that width and clamps beyond it.
                    val width = tab.paint.measureText(tab.text.toString())
                    val shader = LinearGradient(
                        0f,
                        0f,
                        width,
                        0f,
                        intArrayOf(
                            Color.parseColor("#EC52FF"),
                            Color.parseColor("#7E3DFF")
                        ),
                        null,
                        Shader.TileMode.CLAMP
                    )
                    tab.paint.shader = shader
                } else {
                    tab.isChecked = false
                    tab.typeface = tab.typeface?.let { Typeface.create(it, Typeface.NORMAL) }
                    tab.setTextColor(resources.getColor(R.color.color_333333, null))
                    // Without clearing the shader, a reused view would keep the gradient and
                    // ignore the grey colour.
                    tab.paint.shader = null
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
        addItemDecoration(MallTabSpacingDecoration(context, this))
        tabAdapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
        }
    }

    fun selectTab(selectedPosition: Int) {
        val preSelectedPosition = this.selectedPosition
        // Re-selecting the current tab does nothing, and the callback is not called.
        if (preSelectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition
            // Rebinding both rows moves the checked state and the shader from the old tab to the
            // new one.
            tabAdapter.notifyItemChanged(preSelectedPosition)
            tabAdapter.notifyItemChanged(selectedPosition)
            onSelectClick?.invoke(selectedPosition)
            val firstPosition =
                (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            val lastPosition =
                (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            //这个位置既是之前选中也是接下来选中的位置(两种情况) 用来确定是否需要滚动recyclerview
            if (preSelectedPosition > this.selectedPosition) {
                // Moving toward the start: if the new tab is at or before the first fully visible
                // one, the strip scrolls back by ScreenUtils.dpToPx(context, 74F), negative in left-to-right
                // and positive in right-to-left. For example, going from 5 to 4 with 4 as the
                // first fully visible tab scrolls.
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
                // Moving toward the end mirrors this. Going from 2 to 6 with 6 as the last fully
                // visible tab scrolls forward, while a tab well inside the view causes no scroll.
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
     * Receives the new index after each real selection change.
     */
    var onSelectClick: ((Int) -> Unit)? = null

    fun setNewData(tablist: List<MallDressType>) {
        // selectedPosition is not reset, so the highlight stays at the same index in the new list.
        tabAdapter.setNewData(tablist)
    }


    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }
}
