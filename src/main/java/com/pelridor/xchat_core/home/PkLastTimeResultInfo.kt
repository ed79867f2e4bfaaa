/*
 * Carries the result of a previous PK: the left and right room owners, each with nick, avatar and
 * number, plus a list of contributors. Every field may be null.
 */
package com.pelridor.xchat_core.home

import androidx.annotation.Keep
import com.pelridor.xchat_core.room.bean.pk.PkLastTimeContributeInfo

@Keep
data class PkLastTimeResultInfo(
    val leftRoomOwner: User? = null,
    val rightRoomOwner: User? = null,
    val senders: List<PkLastTimeContributeInfo>? = null,
) {
    @Keep
    data class User(val nick: String? = null, val avatar: String? = null, val erbanNo: Int? = null, )
}
