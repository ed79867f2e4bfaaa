/*
 * Handles the two lucky bag routes by parsing a ValnoToInfo and wrapping it in a ChatRoomMessage
 * tagged with the route and room id. On the UI thread, a creation is inserted into the chat
 * message list and posts event 121. Every other route posts only event 123. intercept lets the
 * server-wide route through for any room and limits the others to the current room.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 房间福袋活动
 */
@Routers(
    group = RoomValnoToActionStrategy.TAG,
    route = arrayOf(
        "roomValnoToWholeServer",
        "roomValnoToCreate"
    )
)
class RoomValnoToActionStrategy : ImStrategy() {
    /**
     * A payload that cannot be parsed is logged and dropped.
     */
    override fun direct(route: String, roomId: String, reqData: Json) {
        val custom = reqData.toImCustomDataClass(ValnoToInfo::class.java)
        if (custom == null) {
            LogUtil.d(TAG, "custom is null or empty.")
            return
        }
        val message = ChatRoomMessage()
        message.route = route
        message.roomId = roomId
        message.valnoToInfo = custom
        // Matched without regard to case. Every other route, including the server-wide one, counts
        // as not a creation.
        val isCreate = "roomValnoToCreate".equals(route, ignoreCase = true)
        ThreadUtil.runOnUiThread {
            applyValnoTo(
                isCreate,
                message,
                custom
            )
        }
    }

    /**
     * Returning true drops the message before direct, and returning false lets it through.
     */
    override fun intercept(roomId: String, route: String): Boolean {
        if ("roomValnoToWholeServer".equals(
                route,
                ignoreCase = true
            )
        ) {//为全服福袋 直接放行
            return false
        }
        // Room-scoped lucky bag messages pass only when they are for the room the user is in.
        return isNotCurrRoomMessage(roomId)
    }

    companion object {

        const val TAG = "RoomValnoToActionStrategy"

        fun applyValnoTo(isCreate: Boolean, message: ChatRoomMessage, info: ValnoToInfo) {
            if (isCreate) {
                // Only creations appear as chat messages. The server-wide notice reaches listeners
                // solely through event 123.
                IMNetEaseManager.get().addMessagesImmediately(message)
            }
            RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(
                    RoomEvent().setEvent(
                        if (isCreate)
                            121
                        else
                            123
                    )
                        .setValnoToInfo(info)
                )
        }
    }
}
