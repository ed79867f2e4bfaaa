/*
 * Groups a name with two gifts' avatar and name fields; none nullable.
 */
package com.pelridor.xchat_core.rank

data class RewardItemInfo(
        val name: String,
        val gift1Avatar: String,
        val gift1Name: String,
        val gift2Avatar: Int,
        val gift2Name: String
)
