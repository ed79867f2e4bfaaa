/*
 * Payload of a VIP-gift chat message (GiveVipAttachment): the send record the receiver claims
 * with, the deadline to claim it (epoch milliseconds, as text) and the VIP level's picture.
 */
package com.pelridor.xchat_core.im.bean

import androidx.annotation.Keep

@Keep
data class GiveVipInfo(
    val vipUserSendRecordId: Int? = null,
    val deadlineTime: String? = null,
    val vipNeteaseVO: VipNeteaseVO? = null
) {
    @Keep
    data class VipNeteaseVO(val vipPic: String? = null)
}
