/*
 * Shows the current room's hourly charm rank as one line of text. The layout is inflated lazily on
 * first use of viewFlipper, and updateRankText reads the rank from AvRoomDataManager on each call,
 * doing nothing when there is no room or no rank.
 */
package com.garnozo.mobile.room.avroom.widget.rank

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.inflate
import com.pelridor.xchat_core.manager.AvRoomDataManager

class HourRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * NONE skips locking, so both lazy views must only be touched from the main thread; the layout
     * is inflated only when viewFlipper is first read.
     */
    private val root by lazy(LazyThreadSafetyMode.NONE) {
        this.inflate(R.layout.layout_widget_hour_rank)
    }

    private val viewFlipper by lazy(LazyThreadSafetyMode.NONE) {
        root?.findViewById<MarqueeTextView>(R.id.tv_marquee)
    }

    fun updateRankText() {
        AvRoomDataManager.get().currentRoomInfo?.hourCharmRank?.let { hourCharmRank ->
            viewFlipper?.text = if (hourCharmRank.rank > 50 || hourCharmRank.rank < 0) {
                context.getString(
                    R.string.room_near_50_hour_tips,
                    "50+",
                    hourCharmRank.distance
                )
            } else {
                // Ranks 2 to 50 show the number and distance, e.g. rank 12 passes "12"; ranks 0
                // and 1 fall through to the top-rank message.
                if (hourCharmRank.rank > 1) {
                    context.getString(
                        R.string.room_in_50_hour_tips,
                        hourCharmRank.rank.toString(),
                        hourCharmRank.distance
                    )
                } else {
                    context.getString(R.string.room_in_1_hour_tips)
                }
            }
        }
    }

}
