/*
 * Horizontal strip for medal info. setMedals hides it for a null or empty list; otherwise it shows
 * the strip and posts a RankMedalsBindRunnable carrying the list to the view's message queue. In the
 * layout editor preview, the strip measures to a fixed size.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.pelridor.xchat_core.user.bean.MedalInfo

class RankListMedalsView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs, 0
    ) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        orientation = HORIZONTAL
    }

    /**
     * Converts dp to px by the screen density and truncates the result, so at density 3, 60.px is
     * 180.
     */
    private val Int.px
        get() = (this * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the editor preview forces 60 by 18 dp; at runtime the parent's specs pass through
        // unchanged.
        if (isInEditMode) {
            val fixedMeasuredWidth = MeasureSpec.makeMeasureSpec(60.px, MeasureSpec.EXACTLY)
            val fixedMeasuredHeight = MeasureSpec.makeMeasureSpec(18.px, MeasureSpec.EXACTLY)
            super.onMeasure(fixedMeasuredWidth, fixedMeasuredHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    fun setMedals(medals: List<MedalInfo?>?) {
        val medalWearInfo = medals
        if (medalWearInfo.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        post(
            RankMedalsBindRunnable(
                3,
                this,
                medalWearInfo
            )
        )
    }
}
