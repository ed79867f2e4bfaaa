/*
 * Models one room background as nullable fields and derives display and permission flags from
 * them. isOfficial, true when chart is null or empty, drives most checks: it picks the image URL,
 * the price and whether the background can be set. canDelete also reads the AvRoomDataManager
 * singleton, so its answer follows the current room.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep

import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.util.util.TimeUtils

@Keep
data class RoomCustomBgInfo(
    val backgroundType: Int? = null, val beginDate: String? = null,
    val chargeDay: Int? = null, val chargeGold: Int? = null, val createDate: String? = null,
    val chart: String? = null, val dynamicUrl: String? = null, val endDate: String? = null,
    val endDateTime: Long? = null, val id: Long? = null, val bgId: Long? = null,
    val customId: Long? = null, val isCharge: Int? = null,
    val isDynamic: Int? = null, val isDeleteShow: Int? = null,
    val isHave: Boolean? = null, val nowBg: Boolean? = null, val name: String? = null,
    val picUrl: String? = null, val sortNo: Int? = null, val status: String? = null,
    val tagIds: List<Long>? = null, val type: Int? = null, val uids: List<Long>? = null
) {
    // 官方背景，chart为空
    fun isOfficial(): Boolean {
        return (this.chart.isNullOrEmpty())
    }

    // 当前背景
    fun isCurrentBg(): Boolean {
        return nowBg ?: false
    }

    fun isFree(): Boolean {
        return isCharge != null && isCharge == 0
    }

    fun isAudit(): Boolean {
        // A custom background with type 0 counts as under review; a null type does not.
        return !isOfficial() && type != null && type == 0
    }

    // 我的背景，能否删除。非官方背景且当前用户为房主时可删除
    fun canDelete(): Boolean {
        return !isOfficial() && AvRoomDataManager.get().isRoomOwner()
    }

    // 能否设置为当前背景
    fun canSetBg(): Boolean {
        // Official backgrounds must be owned (isHave true); custom ones only need to be out of
        // review.
        return if (isOfficial() && isHave == true) true else !isOfficial() && !isAudit()
    }

    fun getPrice(): Int {
        // Custom backgrounds always cost 0, even when chargeGold is set.
        if (isOfficial() && chargeGold != null)
            return chargeGold
        return 0
    }

    fun getPriceAndDay(): String {
        val c = chargeDay ?: 0
        // A null or non-positive chargeDay shows the forever label, so price 100 gives "100/" plus
        // that text, while 7 days gives "100/7Day".
        return if (c <= 0) "${getPrice()}/" + R.string.ban_time_item_forever.toStringRes()
        else "${getPrice()}/" + c + "Day"
    }

    fun isDynamicPic(): Boolean {
        return isDynamic != null && isDynamic == 1
    }

    fun getPic(): String? {
        return if (isOfficial()) picUrl else chart
    }

    fun getCountdownTimes(): String {
        val l = endDateTime ?: 0L
        if (l > 0) {
            // The value is divided by 1000, 60, 60 and 24, so 172800000 yields 2 days; under one
            // day it falls through to TimeUtils.
            val day = l / 1000 / 60 / 60 / 24
            if (day > 0) {
                return R.string.room_background_d.toStringRes(day.toString())
            }
            return TimeUtils.secondToTimeMax(l)
        }
        return ""
    }
}
