/*
 * Response model for a gift's sender ranking: the viewer's distances, rank, gift count and star
 * counters, plus ranked senders that pair a user with a rank.
 */
package com.garnozo.mobile.room.gift_hall

import androidx.annotation.Keep
import com.pelridor.xchat_core.user.bean.UserInfo

@Keep
data class GiftHallSenderInfo(
    val lightDistance: Int? = 0,
    val selfRank: Int? = 0,
    val topDistance: Int? = 0,
    val userGiftNum: Int? = 0,
    val gatheringStarTimeNum: Int = 0,
    val collectStarTime: Int = 0,
    val senders: List<Sender>? = null,
) {

    @Keep
    data class Sender(
        val userInfo: UserInfo? = null,
        val rank: Int? = 0
    )
}
