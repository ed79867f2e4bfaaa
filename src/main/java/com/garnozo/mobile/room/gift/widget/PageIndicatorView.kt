/*
 * Shows one small bar per page in a horizontally scrolling strip and highlights the current one.
 * The constructor adds a centered horizontal LinearLayout as the only scroll child and converts
 * the bar size and spacing through ScreenUtils.dpToPx once. setPageCount rebuilds the bars with the first one
 * highlighted. setSelectedPage swaps the drawables and scrolls the chosen bar toward the middle.
 */
package com.garnozo.mobile.room.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import com.garnozo.mobile.R
import com.obdarel.sdk.pri_mini.ScreenUtils

class PageIndicatorView : HorizontalScrollView {

    private val context: Context
    private var indicatorContainer: LinearLayout? = null
    private var itemWidth = 8
    private var itemHeight = 2
    private var itemSpacing = 2

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        this.context = context
        indicatorContainer = LinearLayout(context)

        indicatorContainer?.gravity = Gravity.CENTER
        indicatorContainer?.orientation = LinearLayout.HORIZONTAL
        indicatorContainer?.minimumWidth = ScreenUtils.dpToPx(context, 60f)

        val containerParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
        addView(indicatorContainer, containerParams)

        itemWidth = ScreenUtils.dpToPx(context, itemWidth.toFloat())
        itemHeight = ScreenUtils.dpToPx(context, itemHeight.toFloat())
        itemSpacing = ScreenUtils.dpToPx(context, itemSpacing.toFloat())
    }

    fun setPageCount(count: Int) {
        indicatorContainer?.removeAllViews()
        // Every bar receives this same params object, so all bars share one size and an equal
        // margin on all four sides.
        val lp = FrameLayout.LayoutParams(itemWidth, itemHeight)
        lp.setMargins(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
        repeat(count) {
            val v = View(context)
            v.setBackgroundResource(R.drawable.shape_indicator_present_invisible)
            indicatorContainer?.addView(v, lp)
        }

        indicatorContainer?.children?.firstOrNull()?.setBackgroundResource(R.drawable.shape_indicator_present_visible)
    }

    /**
     * A page outside 0 until the bar count leaves every bar unhighlighted and does not scroll.
     */
    fun setSelectedPage(page: Int) {
        indicatorContainer?.children?.forEachIndexed { index, view ->
            if (index == page) {
                view.setBackgroundResource(R.drawable.shape_indicator_present_visible)
                val childAt = indicatorContainer?.getChildAt(index)
                if (childAt != null) {
                    // This target centers the bar in the view. For example, a bar at left 100 and
                    // width 16 in a 200-wide view gives 8.
                    val scrollX = childAt.left + childAt.width / 2 - width / 2
                    smoothScrollTo(scrollX, 0)
                }
            } else {
                view.setBackgroundResource(R.drawable.shape_indicator_present_invisible)
            }
        }
    }
}
