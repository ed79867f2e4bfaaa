/*
 * Holds one couple entry with every field nullable, so it can be passed between components as a
 * Parcelable or written through Java serialization.
 */
package com.pelridor.xchat_core.bean

import android.os.Parcelable

import com.pelridor.xchat_core.user.bean.UserInfo

import kotlinx.parcelize.Parcelize

import java.io.Serializable

/**
 * 情侣列表信息
 */
@Parcelize
data class CoupleListInfo(
    var callStr: Int?,
    /**
     * 天数
     */
    val days: Int?,
    /**
     * 展示状态
     */
    var displayStatus: Int?,
    /**
     * 好感度
     */
    val intimacy: Double?,
    /**
     * 用户信息
     */
    val userInfo: UserInfo?,
    /**
     * 是否显示cp卡
     */
    val showCpCard: Boolean?,
    /**
     * 背景图片地址
     */
    val backgroundUrl: String?,
    /**
     * 背景ID
     */
    val backgroundId: String?,
    /**
     * 缩放
     */
    val zoomIn: Boolean?,
    /**
     * 是否CP
     */
    val hasCp: Boolean?,
) : Parcelable, Serializable {

    /**
     * Lists all ten constructor properties in the data-class format, so any property added to the
     * constructor must also be added here to show up.
     */
    override fun toString(): String {
        return "CoupleListInfo(callStr=$callStr, days=$days, displayStatus=$displayStatus, intimacy=$intimacy, userInfo=$userInfo, showCpCard=$showCpCard, backgroundUrl=$backgroundUrl, backgroundId=$backgroundId, zoomIn=$zoomIn, hasCp=$hasCp)"
    }

}
