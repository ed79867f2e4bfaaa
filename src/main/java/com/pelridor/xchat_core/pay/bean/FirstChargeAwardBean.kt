/*
 * Models a first-charge award as an optional list of medals, where every property is nullable and
 * defaults to null, so readers must handle absent values.
 */
package com.pelridor.xchat_core.pay.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class FirstChargeAwardBean(
    val medals: List<Medal>? = null
) {
    @Keep
    data class Medal(
        val customMode: Int? = null,
        val details: String? = null,
        val effectiveTime: String? = null,
        val hasVggPic: Int? = null,
        val id: Int? = null,
        val name: String? = null,
        val state: Boolean? = null,
        val type: Int? = null,
        val url: String? = null,
        val urlMin: String? = null,
        val vggUrl: String? = null
    )
}
