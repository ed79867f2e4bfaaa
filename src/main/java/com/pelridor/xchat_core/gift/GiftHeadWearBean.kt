/*
 * Holds the data for one headwear gift as an immutable data class whose fields are all optional.
 */
package com.pelridor.xchat_core.gift

import androidx.annotation.Keep

@Keep
data class GiftHeadWearBean(
    val allowPurse: Boolean? = null,
    val createTime: Long? = null,
    val effectiveTime: Int? = null,
    val goldPrice: Int? = null,
    val hasVggPic: Boolean? = null,
    val headwearId: Int? = null,
    val headwearName: String? = null,
    val headwearStatus: Int? = null,
    val isTimeLimit: Boolean? = null,
    val leftLevel: Int? = null,
    val markPic: String? = null,
    val picUrl: String? = null,
    val seqNo: Int? = null,
    val vggUrl: String? = null,
)
