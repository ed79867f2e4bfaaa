/*
 * Plain data holder for a contributor's avatar, nickname, level, score and ids; every field is
 * nullable and defaults to null.
 */
package com.pelridor.xchat_core.room.bean.pk

import androidx.annotation.Keep

@Keep
data class PkLastTimeContributeInfo(
    val avatar: String? = null,
    val erbanNo: Int? = null,
    val gender: Int? = null,
    val levelPic: String? = null,
    val levelSeq: Int? = null,
    val nick: String? = null,
    val score: Double? = null,
    val uid: Long? = null
)
