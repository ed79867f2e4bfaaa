/*
 * Carries one discovery rank banner: its title, its animation and its rank type, where the last
 * two can only be set from inside the class.
 */
package com.pelridor.xchat_core.discover

import com.pelridor.xchat_core.home.BannerSvgaBean

class DiscoverRankBannerData {
    /**
     * banner标题
     */
    var title: String? = null

    /**
     * banner播放动画
     */
    var rankSvga: BannerSvgaBean? = null
        private set

    /**
     * 榜单类型 1-魅力榜，2-财富榜 3-砍房榜，4-点赞榜
     */
    var rankType = 0
        private set

    /**
     * Values for rankType; codes 5 to 10 add game and record boards beyond the four listed above.
     */
    companion object {
        val TYPE_ML = 1
        val TYPE_CF = 2
        val TYPE_ROOM = 3
        val TYPE_GH = 4
        val TYPE_GAME_POKE = 5   // 炸金花
        val TYPE_GAME_FRUIT = 6  //水果机
        val TYPE_GAME_WHELL = 7  //转运圈
        val TYPE_RECORD_POKE = 8   // 炸金花
        val TYPE_RECORD_FRUIT = 9  //水果机
        val TYPE_RECORD_WHELL = 10  //转运圈
    }
}
