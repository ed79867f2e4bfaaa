/*
 * Sign-in gift data: a dayX value and an optional gift pack, whose prize list gives for each prize
 * the consecutive sign-in day it needs; every field is nullable and defaults to null. Serializable,
 * so SignInVipDialog keeps it in its arguments.
 */
package com.pelridor.xchat_core.home.mission

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SignInVipBean(
    val dayX: Int? = null,
    val giftPack: GiftPack? = null
) : Serializable {

    @Keep
    data class GiftPack(
        val day: Int? = null,//连续签到5天
        val missionStatus: Int? = null,//0：不能领取 ，1：可以领取，2；已经领取
        val prizeInfo: List<PrizeInfo>? = null
    ) : Serializable {
        @Keep
        data class PrizeInfo(
            val prizeDay: Int? = null,//要连续签到第几天
            val prizeIcon: String? = null,
            val prizeName: String? = null,
            val prizeNum: Int? = null,//数量
            val prizeType: String? = null//内购类型：1专属徽章，2坐骑，3头饰
        ) : Serializable
    }
}
