/*
 * Adds every routed lottery-box message to IMNetEaseManager's list on the UI thread. intercept
 * always returns false, and interceptData lets data with params.isFull set to true through before
 * the base check runs.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["sendMessageReport"], additional = "16")
class LotteryBoxActionStrategy : ImStrategy() {

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            IMNetEaseManager.get().addMessages(chatRoomMessage)
        }
    }

    override fun intercept(roomId: String, route: String): Boolean {
        return false
    }

    override fun interceptData(reqData: Json): Boolean {
        // params 中 isFull 为 true 的消息直接放行
        val dataJson = reqData.imCustomDataJson
        // When the data JSON or its params object is null, the decision falls to
        // super.interceptData.
        dataJson?.getJSONObject("params")?.let {
            // Returning false here means the base interceptData is never consulted for these
            // messages.
            if (it.getBoolean("isFull")) return false
        }
        return super.interceptData(reqData)
    }

    companion object {

        const val TAG = "LotteryBoxActionStrategy"

    }

}
