/*
 * Stacks every child at the bottom center of the group, so children overlap rather than line up.
 * onMeasure measures each child against the group's own specs before sizing the group, and
 * onLayout then places each child by that measured size.
 */
package com.garnozo.mobile.room.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FloatingAnimViewGroup(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    val floatingViews = ArrayList<View>()
    companion object {
        const val BASE_INDEX = 0
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        val viewCount = childCount
        for (index in 0 until viewCount) {
            val child = getChildAt(index)

            // The halves use integer division. For example, a 101-pixel child in a 300-wide group
            // spans 100 to 200.
            val left = width / 2 - child.measuredWidth / 2
            val top = height - child.measuredHeight
            val right = width / 2 + child.measuredWidth / 2
            val bottom = height

            child.layout(left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val viewCount = childCount
        for (index in 0 until viewCount) {
            val child = getChildAt(index)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
