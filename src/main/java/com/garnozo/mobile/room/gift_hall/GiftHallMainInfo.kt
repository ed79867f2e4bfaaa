/*
 * Holds the gift hall's main data: the classic gift total and how many are lit, the current star
 * total, and two nullable lists of HallGift entries, one classic and one super. Each HallGift
 * reports the MAIN_INFO item type, so a multi-type list adapter can render it.
 */
package com.garnozo.mobile.room.gift_hall

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelridor.xchat_core.gift.GiftInfo

@Keep
data class GiftHallMainInfo(
    // 经典礼物总数
    val classicGiftNum: Int = 0,
    // 已点亮经典礼物数
    val classicLightedNum: Int = 0,
    // 经典礼物
    val hallClassicGifts: List<HallGift>? = null,
    // 超级礼物
    val hallSuperGifts: List<HallGift>? = null,
    // 当前总星星
    val totalStarNum: Int = 0
) {
    @Keep
    data class HallGift(
        val distance: Int = 0,
        // 礼物点亮星星
        val giftStarNum: Int = 0,
        // 礼物点亮星星限制
        val giftStarLimit: Int = 0,
        // 当前积累的星星
        val gatheringStarNum: Int = 0,
        val gatheringStarTimeNum: Int = 0,
        // 每次收集星星的时间
        val collectStarTime: Int = 0,
        // 礼物信息
        val giftInfo: GiftInfo? = null,
        // 点亮数量
        val lightingNum: Int = 0,
        // 进度状态
        val progressStatus: Int = 0,
        // 点亮用户头像
        val topSenderAvatar: String = "",
        // 是否为超级礼物
        var isSuperGift: Boolean = false
    ) : MultiItemEntity {

        /**
         * Every HallGift returns this same type, whether or not isSuperGift is set.
         */
        override fun getItemType(): Int = GiftHallItemType.MAIN_INFO.type
    }
}
