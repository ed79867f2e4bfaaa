/*
 * Holds nullable service keys that default to null; @Keep stops code shrinking from removing or
 * renaming them.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep

@Keep
data class ThirdKeyBean(
    val agoraKey: String? = null,
    val accessKey: String? = null,
    val secretKey: String? = null,
    val nimAppKey: String? = null
)
