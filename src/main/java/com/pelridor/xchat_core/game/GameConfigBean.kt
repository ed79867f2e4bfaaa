/*
 * Holds one game's configuration as plain mutable fields, with helpers that turn the raw integer
 * and string values into a localized name, a grid ratio and boolean flags. Equality and hashing
 * use gameMark alone, so two beans with the same mark count as one in sets and maps even when
 * their other fields differ.
 */
package com.pelridor.xchat_core.game

import androidx.annotation.Keep

@Keep
class GameConfigBean {
    /** 宫格尺寸类型，3 时使用 [ratio]，2 时为 1:1 */
    var sizeType: Int = 0
    /** 游戏唯一标识 */
    var gameMark: String? = null
    var gameName: String? = null
    var nameId: String? = null
    var nameUs: String? = null
    var nameAe: String? = null
    var namePt: String? = null
    var iconUrl: String? = null
    /** 快捷入口图标 */
    var quickIcon: String? = null
    var skipUrl: String? = null
    var labelUrl: String? = null
    /** 支持人数 */
    var playerNum: Int = 0
    /** 推荐标记（1 为推荐） */
    var isRecommend: Int = 0
    /** 0/1 是否允许使用银豆 */
    var unMcoin: Int = 0
    /** 游戏宫格比例，格式为 数字:数字 */
    var ratio: String? = null
    var showType: Int = 0
    var jointToken: Int = 0
    var sort: Int = 0
    /** 富贵等级 */
    var wealthLevel: Int = 0

    /** 是否可使用银豆 */
    fun canUseGoldBean(): Boolean {
        return this.unMcoin == 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass is never equal to a plain
        // GameConfigBean.
        if (javaClass != other?.javaClass) return false

        other as GameConfigBean

        return gameMark == other.gameMark
    }

    override fun hashCode(): Int {
        return gameMark?.hashCode() ?: 0
    }

    /**
     * Maps a locale code to one of the name fields; any other code, null included, falls back to
     * nameUs, so "fr" returns nameUs and "cn" returns gameName.
     */
    fun getNameLocal(local: String?): String? {
        return when (local) {
            "in" -> nameId
            "ar" -> nameAe
            "pt" -> namePt
            "cn" -> gameName
            "en" -> nameUs
            else -> nameUs
        }
    }

    private fun isNumberRatioFormat(ratio: String): Boolean {
        // Needs digits on both sides of a single colon: "16:9" passes, while "16:9.5", " 16:9" and
        // "16:" fail.
        val regex = Regex("^\\d+:\\d+$")
        return regex.matches(ratio)
    }

    /** 游戏宫格比例（sizeType 为 3 且 ratio 格式正确时取 ratio，sizeType 为 2 时为 1:1） */
    val gameRatio: String?
        get() = if (this.ratio != null && this.sizeType == 3 && isNumberRatioFormat(this.ratio!!)) {
            this.ratio
        } else {
            // Reached when sizeType is not 3 or ratio is missing or malformed, so sizeType 3 with
            // ratio "4x3" yields null, not "1:1".
            if (this.sizeType == 2) {
                "1:1"
            } else {
                null
            }
        }

    val isRecommended: Boolean
        get() = this.isRecommend == 1
}
