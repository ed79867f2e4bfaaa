/*
 * Holds one user's message-setting values by uid; every field is nullable and defaults to null.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep

@Keep
data class MessageSettingDataBean(
    val openAct: Int? = null,
    val openFans: Int? = null,
    val openFollow: Int? = null,
    val openFriend: Int? = null,
    val openStranger: Int? = null,
    val uid: Int? = null
)
