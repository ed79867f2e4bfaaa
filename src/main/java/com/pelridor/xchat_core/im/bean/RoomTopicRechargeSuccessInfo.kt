/*
 * Immutable payload of four nullable fields, each null unless a value is supplied.
 */
package com.pelridor.xchat_core.im.bean

import androidx.annotation.Keep

@Keep
data class RoomTopicRechargeSuccessInfo(
        val buyHours: Int? = null,
        val medalDays: Int? = null,
        val medalPicUrl: String? = null,
        val subType: Int? = null
)
