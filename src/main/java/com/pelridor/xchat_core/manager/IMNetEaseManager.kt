/*
 * Entry point for incoming IM messages. dealChatMessage checks that a message has a route and a
 * req_data object, and logs the whole message for selected routes. It then hands the payload and
 * its room_id to the strategy registered for that route. Malformed messages are logged and
 * dropped.
 */
package com.pelridor.xchat_core.manager

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.attachment.strategy.StrategyProviders
import com.pelridor.xchat_framework.util.util.json.Json

fun dealChatMessage(json: Json?) {
    if (json == null) {
        LogUtil.e("room_log ---> IM", "dealChatMessage json is null.")
        return
    }

    val route = json.str("route")
    val data = json.json("req_data")
    // Both a non-empty route and a req_data object are required, or the message cannot be
    // dispatched.
    if (route.isNullOrEmpty() || data == null) {
        LogUtil.e("room_log ---> IM", "dealChatMessage route is $route or req_data is $data")
        return
    }

    printRouteData(route, json)
    processJsonData(route, data)
}

/**
 * Case-insensitive match on room-state, moderation, fee and match-PK notices; only these routes
 * have their full message logged.
 */
private fun filterRoute(route: String): Boolean {
    return route.equals("QueueMemberUpdateNotice", true)
            || route.equals("QueueMicUpdateNotice", true)
            || route.equals("ChatRoomInfoUpdated", true)
            || route.equals("kickoff", true)
            || route.equals("ChatRoomMemberMute", true)
            || route.equals("ChatRoomMemberMuteCancel", true)
            || route.equals("sendUploadLogNotice", true)
            || route.equals("ChatRoomMemberWanMesg", true)
            || route.equals("ChatRoomMemberBlock", true)
            || route.equals("roomForceOnLiveNotice", true)
            || route.equals("feeRoomGiftStatusChange", true)
            || route.equals("feeRoomReceiveSum", true)
            || route.equals("roomMatchPkReady", true) || route.equals("roomMatchPkAction", true)
            || route.equals("roomMatchPkResult", true)
}

private fun printRouteData(route: String, json: Json) {
    if (filterRoute(route)) {
        LogUtil.i("room_log ---> IM", json.toString())
    }
}

private fun processJsonData(route: String, data: Json) {
    val roomId = data.str("room_id", "-1")
    if (roomId.isNullOrEmpty() && isRoomRoute(route)) {
        LogUtil.e("room_log ---> IM", "processJsonData route is $route roomId is null or empty!")
        return
    }
    // If providerStrategy yields null, nothing handles the message.
    StrategyProviders.providerStrategy(route)?.forward(route, roomId, data)
}

private fun isRoomRoute(route: String): Boolean {
    return false
}
