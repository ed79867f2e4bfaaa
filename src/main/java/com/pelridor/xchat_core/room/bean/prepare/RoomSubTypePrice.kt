/*
 * Holds one rental option: a duration in hours and its coin price.
 */
package com.pelridor.xchat_core.room.bean.prepare

import androidx.annotation.Keep
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.toStringRes

/**
 * 房间租金信息（时长与价格）
 */
@Keep
data class RoomSubTypePrice(
    val hour: Int,
    val price: Long
) {
    /**
     * Renders the hour count with the hours string resource, then the price and coins string in
     * parentheses.
     */
    override fun toString(): String {
        return "$hour${toStringRes(R.string.hours)}" +
                "(${price} ${toStringRes(R.string.coins)})"
    }
}
