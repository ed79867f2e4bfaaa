package com.pelridor.xchat_core.bean

import androidx.annotation.Keep

/**
  黑名单信息
 */
@Keep
data class BlacklistInfo(
    /**
     * 是否需要双向黑名单检测
     */
    val checkBothSides: Boolean,
    /**
     * 黑名单的状态
     */
    var inBlacklist: Boolean,
    /**
     * 是否在Tg用户黑名单中
     */
    val inTgUserBlacklist: Boolean,
)
