/*
 * Immutable payload of seven nullable fields; SendVipAttachment fills it from its JSON data
 * through JsonParser.fromJson, and @Keep keeps the class through shrinking.
 */
package com.pelridor.xchat_core.im.bean

import androidx.annotation.Keep

@Keep
data class SystemMsgInfo(
        val intimacyToAdd: Int? = null,
        val isCp: Boolean? = null,
        val receiverNick: String? = null,
        val senderNick: String? = null,
        val vipGrade: Int? = null,
        val vipUserSendRecordId: Int? = null,
        val remainingHour: Long? = null
)
