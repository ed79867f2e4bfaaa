/*
 * Immutable holder of six nullable YearTop3 lists, one per category, nested entry type included.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep

@Keep
data class FameInfo(
    val gameYearTop3: List<YearTop3>? = null,
    val laborUnionYearTop3: List<YearTop3>? = null,
    val luckyGoldYearTop3: List<YearTop3>? = null,
    val magicGoldYearTop3: List<YearTop3>? = null,
    val receiveYearTop3: List<YearTop3>? = null,
    val sendYearTop3: List<YearTop3>? = null
) {
    /**
     * All fields are nullable with null defaults, so partially filled entries still construct.
     */
    @Keep
    data class YearTop3(
        val countryFlag: String? = null,
        val erbanNo: Int? = null,
        val laborUnionAvatar: String? = null,
        val laborUnionId: Int? = null,
        val laborUnionName: String? = null,
        val laborUnionUid: Int? = null,
        val nick: String? = null,
        val type: Int? = null,
        val uid: Int? = null,
        val userAvatar: String? = null
    )
}
