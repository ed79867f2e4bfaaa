/*
 * Handles a "kickoff" push. On the UI thread it publishes room event 2 with the server's errno,
 * errmsg and the current user id. It then releases the cached room data, destroys the shared
 * socket and notifies every IIMLoginClient through onKickedOut with the same message.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.login.IIMLoginClient
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.ReUsedSocketFactory
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["kickoff"])
class KickOffActionStrategy : ImStrategy() {
    private fun noticeKickOutChatMember(code: Int, message: String?, account: String) {
        LogUtil.i("room_log ---> IM", account + ": noticeKickOutChatMember")
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
            RoomEvent()
                .setEvent(2)
                .setReason_msg(message)
                .setReason_no(code)
                .setAccount(account)
        )
    }


    override fun direct(route: String, roomId: String, reqData: Json) {
        // The error code and message are read before the UI hop and passed unchanged into both the
        // room event and the onKickedOut notification.
        val code = reqData.num("errno")
        val message = reqData.str("errmsg")
        ThreadUtil.runOnUiThread {
            noticeKickOutChatMember(
                code,
                message,
                CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
            )

            // The room event is published before this release, so while it is being published
            // AvRoomDataManager still holds the room state.
            AvRoomDataManager.get().release()
            LogUtil.i("AuthCoreImpl", "KickOffActionStrategy direct logout")
            ReUsedSocketFactory.destroy()
            CoreManager.notifyClients(IIMLoginClient::class.java, "onKickedOut", message)
        }

    }
}
