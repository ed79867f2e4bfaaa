/*
 * Handles the "sendNotice" route, which targets one user. Only when the notice's uid equals the
 * signed-in uid and a non-empty ticket list is stored locally does it act. On the UI thread it
 * then releases room data, logs out with the notice message, destroys the reused socket, and emits
 * a RoomEvent with code 2 that carries the same message.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.ReUsedSocketFactory
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["sendNotice"])
class RoomUserNoticeActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {

        val noticeUid = reqData.getLong("uid")
        val myUid = CoreManager.getCore(IAuthCore::class.java).currentUid

        // A notice for any other uid is ignored entirely.
        if (myUid == noticeUid) {
            //是我本人，需要核对
            val jsonNotice = reqData.imCustomDataJson
            // Missing custom data or a missing "message" key gives an empty reason string, not
            // null.
            val msg = jsonNotice?.getString("message") ?: ""
            val tids = DemoCache.readTicketInfo()?.tickets
            if (tids != null && !tids.isEmpty()) {
                // still logged in: force a logout and notify the room
                ThreadUtil.runOnUiThread {
                    AvRoomDataManager.get().release()
                    CoreManager.getCore(IAuthCore::class.java).logout(msg)
                    ReUsedSocketFactory.destroy()
                    RxJavaSubjectProvider.get().observeChatRoomEvent(RoomEvent()
                            .setEvent(2).setReason_msg(msg))
                }
            }
        }
    }
}
