/*
 * Holds one lucky-pool gift entry with its claim state and reward category, and turns the category
 * into a localized label. createError builds a placeholder marked as empty.
 */
package com.pelridor.xchat_core.room.bean

import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.toStringRes

class LuckyPoundGiftInfo {
    var url: String? = null
    var name: String? = null
    var num: String? = null
    var type: Int = 0
    var giftType: Int = 0
    var ty: Int = 0

    companion object {
        const val GIFT_TYPE_HEADWEAR = 1 //头饰
        const val GIFT_TYPE_CAR = 2 //座驾
        const val GIFT_TYPE_GIFT = 3 //礼物
        const val GIFT_TYPE_MEDALS = 4 //勋章
        const val GIFT_TYPE_COIN = 5 //金币

        /**
         * The type field holds one of these claim states. Because 0 is also its default, a new
         * instance counts as waiting to be claimed.
         */
        const val TYPE_EMPTY = -1 //空
        const val TYPE_RECEIVE = 0 //待领取
        const val TYPE_RECEIVED = 1 //已领取

        fun createError(): LuckyPoundGiftInfo {
            return LuckyPoundGiftInfo().apply { type = TYPE_EMPTY }
        }
    }

    /**
     * giftType 1=头饰，2=座驾,3=礼物,4=勋章,5=金币
     * */
    val giftTypeName: String
        get() =
            when (giftType) {
                // Each known category resolves to a string resource through toStringRes. Unknown
                // giftType values, including the default 0, give an empty string.
                GIFT_TYPE_HEADWEAR -> R.string.headwear.toStringRes()
                GIFT_TYPE_CAR -> R.string.car.toStringRes()
                GIFT_TYPE_GIFT -> R.string.gift.toStringRes()
                GIFT_TYPE_MEDALS -> R.string.menu_medal.toStringRes()
                GIFT_TYPE_COIN -> R.string.coins.toStringRes()
                else -> ""
            }

    override fun toString(): String {
        return "LuckyPoundGiftInfo{url='$url', name='$name', num='$num', type=$type, giftType=$giftType, ty=$ty}"
    }
}
