/*
 * Holds a room id and an optional list of avatar and gift picture pairs.
 */
package com.garnozo.mobile.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HomeSendGiftFloatBean(
    val roomId: Long = 0L,
    val list: List<HomeSendGiftItem>? = null
) {
    @Keep
    data class HomeSendGiftItem(
        val avatar: String? = null,
        val giftPic: String? = null
    )
}
