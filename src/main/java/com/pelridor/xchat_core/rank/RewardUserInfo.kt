/*
 * Carries one user's display fields for an entry in RewardInfo.globalTop3; every property is
 * nullable and defaults to null, so any subset may be set and readers must handle absent values.
 */
package com.pelridor.xchat_core.rank

data class RewardUserInfo(
        val avatar: String? = null,
        val charmLevel: Int? = null,
        val charmLevelPic: String? = null,
        val distance: Int? = null,
        val erbanNo: Int? = null,
        val gender: Int? = null,
        val headwearName: String? = null,
        val headwearUrl: String? = null,
        val headwearVggUrl: String? = null,
        val nick: String? = null,
        val roomOpenFlag: Boolean? = null,
        val totalNum: Int? = null,
        val uid: Int? = null,
        val videoRoomExperLevel: Int? = null,
        val videoRoomExperLevelPic: String? = null
)
