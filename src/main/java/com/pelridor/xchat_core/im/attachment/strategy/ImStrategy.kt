/*
 * Base class for chat-room message handlers, with two entry points: one takes a ChatRoomMessage,
 * the other takes a route, a room id and JSON data. Each forward method runs the intercept hooks
 * first and calls the matching direct override only when the message is not intercepted.
 */
package com.pelridor.xchat_core.im.attachment.strategy

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.util.util.json.Json

abstract class ImStrategy {

    fun isNotCurrRoomMessage(roomId: String): Boolean {
        // A room id of "-1" always passes; any other id passes only when it is the current room.
        return roomId != "-1" && !AvRoomDataManager.get().isCurrRoom(roomId)
    }

    open fun intercept(roomId: String, route: String): Boolean {
        return isNotCurrRoomMessage(roomId)
    }

    open fun direct(chatRoomMessage: ChatRoomMessage) {}

    fun forward(chatRoomMessage: ChatRoomMessage) {
        val roomId: String = chatRoomMessage.roomId
        val route: String = chatRoomMessage.route
        if (intercept(roomId, route)) return
        direct(chatRoomMessage)
    }

    open fun interceptData(reqData: Json): Boolean {
        return true
    }

    open fun direct(route: String, roomId: String, reqData: Json) {}

    fun forward(route: String, roomId: String, reqData: Json) {
        // On this path data is dropped only when both hooks return true; interceptData defaults to
        // true, so a subclass that returns false gets data from other rooms too.
        if (intercept(roomId, route) && interceptData(reqData)) return
        direct(route, roomId, reqData)
    }

}
