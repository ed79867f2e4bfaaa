/*
 * Describes a room subtype with block timing and an hour-to-price map, which getPriceList sorts by
 * hour and rotates so the 3-hour entry leads.
 */
package com.pelridor.xchat_core.room.bean.prepare

import androidx.annotation.Keep

/**
 * 房间子类型以及房间租金信息
 */
@Keep
data class RoomSubTypeInfo(
    val canLive: Boolean? = null,
    val leftTime: Long? = null,      // 距离解封剩余时间
    val blockTime: Long? = null,     // 封禁时间
    val price: Map<String, Long>? = null,
    val subType: Int? = null
) {

    /**
     * {
     *   "3": 3000,
     *   "4": 3000,
     *   "5": 3000,
     *   "6": 3000
     * }
     */
    fun getPriceList(): List<RoomSubTypePrice>? {
        // Keys that are not integers become hour 0, and a null map returns null.
        val res = price?.map { entry ->
            RoomSubTypePrice(entry.key.toIntOrNull() ?: 0, entry.value)
        }?.sortedBy {
            it.hour
        }
        // 找到包含“3”的索引
        val index = res?.indexOfFirst { it.hour == 3 } ?: -1
        return res?.run {
            if (index == -1) {
                return this
            }

            // 按照索引进行分组，并交换两组数据的位置
            val list = this.toMutableList()
            // Hours [0,1,3,5] give index 2, so the result is [3,5,0,1]; without hour 3 the sorted
            // list is returned as is.
            val sublist1 = list.subList(0, index)
            val sublist2 = list.subList(index, list.size)
            val resultList = mutableListOf<RoomSubTypePrice>().apply {
                addAll(sublist2)
                addAll(sublist1)
            }

            return resultList
        }
    }
}
