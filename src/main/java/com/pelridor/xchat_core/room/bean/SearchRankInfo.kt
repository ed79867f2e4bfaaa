/*
 * Holds one search or ranking entry whose fields all default to null, so any value left out stays
 * null. @Keep keeps the class and its members through code shrinking.
 */
package com.pelridor.xchat_core.room.bean

import androidx.annotation.Keep
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean

@Keep
data class SearchRankInfo(
    val avatar: String? = null,
    val customizeHeadwear: CustomizeSvgaBean? = null,
    val erbanNo: Int? = null,
    val headwearUrl: String? = null,
    val headwearVggUrl: String? = null,
    val nick: String? = null,
    val score: Int? = null,
    val sep: Int? = null,
    val type: Int? = null,
    val uid: Long? = null,
    val valid: Boolean? = null
)
