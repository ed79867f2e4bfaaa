/*
 * Describes a dress-up tab with string fields and its in-use item; helpers parse the strings into
 * a type code and a visibility flag.
 */
package com.pelridor.xchat_core.user.bean

data class DressTabBean(
        var show: String = "",
        var type: String = "", // 标签类型
        var usedItem: DressItemBean? = null
) {
    companion object {
        val TAB_TYPE_HEADWEAR = 0 // 头饰
        val TAB_TYPE_CAR = -1 // 坐骑
        val TAB_ROOM_MIC_WAVE = 1  //房间麦波
        val TAB_ROOM_MSG = 2  //房间聊天气泡
        val TAB_ROOM_ENTER = 3    // 房间进场特效
        val TAB_ROOM_USER_CARD = 4 // 主聊卡
        val TAB_USER_BG = 5 // 用户背景
        val TAB_USER_FLOAT = 6 // 用户屏幕闪屏
        val TAB_ROOM_BOARDER = 7 // 特色背景
        val TAB_ROOM_CARD = 8  // 房间专属座驾卡
        val TAB_ROOM_MIC_SEAT = 9  // 麦位框
        val TAB_SIGN_BG = 1000 // 个性签名背景
        val TAB_APP_THEME = 11 // 应用主题
    }

    /**
     * An empty or unparsable type yields 0, the same code as TAB_TYPE_HEADWEAR.
     */
    fun getTypeInt(): Int {
        return type.toIntOrNull() ?: 0
    }

    /**
     * True only when show parses to exactly 1; "" or "true" give false.
     */
    fun isShow(): Boolean {
        val temShow = show.toIntOrNull()
        return temShow != null && temShow.toInt() == 1
    }
}
