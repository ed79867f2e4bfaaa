/*
 * Gson-mapped response of the nameplate home request: two nullable nameplate lists, both
 * defaulting to null, which the dialog treats as empty.
 */
package com.garnozo.mobile.room.gift_hall

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.Expose

/**
 * 礼物大厅 - 珍藏套餐主页
 */
@Keep
data class GiftHallNameplateInfo(
        val lightNameplates: List<Nameplate>? = null,
        val starNameplates: List<Nameplate>? = null
) {

    @Keep
    data class Nameplate(
            val day: Int? = 0,
            val nameplateId: Int? = 0,
            val nameplateStatus: Int? = 0,
            val nameplateType: Int? = 0,
            val num: Int? = 0,
            val name: String? = null,
            val description: String? = null,
            val picture: String? = null,
            val userStarNum: Int? = 0, // 星星数量

            @Expose(deserialize = false, serialize = false)
            var type: Int? = 0,

    ) : MultiItemEntity {
        /**
         * Always MAIN_INFO, whatever type holds.
         */
        override fun getItemType() = GiftHallItemType.MAIN_INFO.type
    }

}
