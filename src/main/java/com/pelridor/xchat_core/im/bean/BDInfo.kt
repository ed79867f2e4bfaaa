/*
 * Immutable data holder whose fields are all nullable with null defaults, so any subset can be
 * built.
 */
package com.pelridor.xchat_core.im.bean

import androidx.annotation.Keep

@Keep
data class BDInfo(
    //最后一条消息
    val lastMsgId: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    //职业联盟id
    val laborUnionId: Long? = null,
    //职业联盟邀请id
    val laborUnionInviteId: Long? = null,
    //审核状态
    val status: Long? = null,
)
