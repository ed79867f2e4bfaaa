/*
 * Rounds a Double to the nearest Int, giving 0 for NaN (Double.roundToInt would throw): the room
 * screens round their proportions and prices with it before formatting (the red-packet pages, the
 * gift selector's rate text). Moved unchanged out of the merged helper class com.bumptech.glide.d_2.
 */
package com.garnozo.mobile.room

import kotlin.math.roundToInt

object RoomRounding {
    /**
     * 将 [Double] 四舍五入为 [Int]，`NaN` 时返回 0
     */
    @JvmStatic
    fun n(d: Double): Int = if (d.isNaN()) 0 else d.roundToInt()
}
