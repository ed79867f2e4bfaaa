/*
 * The broadcast types: each value is the type sent to the broadcast presenter and compared with a
 * banner's itemType/recordType; isBroadcastItemType says whether a value is one of them. Moved
 * unchanged out of BroadCastBaseFragment's companion, so the Discover view model can read it
 * without the broadcast list screen.
 */
package com.garnozo.mobile.ui.broadcast.fragment

/**
 * type is the value sent to the presenter and also compared with each item's itemType.
 * There is no entry for 8.
 */
enum class BroadCastType(val type : Int) {
    ALL(0),
    BIG_GIFT(1),
    LUCKY_GIFT(2),
    BOMB(3),
    BEANS(4),
    BLIND_BOX(5),
    GAME(6),
    RED_PACKET(7),
    CRAZY_GIFT(9);

    companion object {
        // 判断条目类型是否属于播报类型
        fun isBroadcastItemType(itemType: Int): Boolean = entries.any { it.type == itemType }
    }
}
