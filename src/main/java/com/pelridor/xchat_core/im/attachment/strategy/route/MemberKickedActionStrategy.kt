/*
 * Handles the "ChatRoomMemberKicked" route on the UI thread. It acts only when the kicked uid
 * is the signed-in user's; for any other uid it does nothing. In that case it publishes
 * event 2 with the reason number, reason text, account and room id. It then asks the server to
 * exit that room and releases the local room data.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_core.auth.IAuthCore
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.ReUsedSocketFactory
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.im.entity.IMReportBean
import com.pelridor.xchat_framework.im.listener.IMProCallBack
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["ChatRoomMemberKicked"])
class MemberKickedActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        ThreadUtil.runOnUiThread { handleMemberKicked(reqData, this) }
    }

    companion object {
        fun handleMemberKicked(reqData: Json, strategy: MemberKickedActionStrategy) {
            val account = reqData.str("uid")
            if (account == CoreManager.getCore(IAuthCore::class.java).currentUid.toString()) {
                val reasonNo = reqData.num("reason_no")
                val reasonMsg = reqData.str("reason_msg")
                // The room id is read from the payload, not taken from the route's roomId, and is
                // used for both the event and exitRoom.
                val roomId = reqData.str("room_id")
                strategy.noticeKickOutChatMember(reasonNo, reasonMsg, account, roomId)
                // Both exit callbacks are empty, and release() runs straight after the request
                // without waiting for its result.
                ReUsedSocketFactory.exitRoom(roomId.toLong(), object : IMProCallBack() {
                    override fun onError(code: Int, error: String?) {}

                    override fun onSuccessPro(imReportBean: IMReportBean) {}
                })
                AvRoomDataManager.get().release()
            }
        }
    }

    private fun noticeKickOutChatMember(reasonNo: Int, reasonMsg: String?, account: String, roomId: String) {
        // The log line records which account the kick notice was issued for.
        LogUtil.i("room_log ---> IM", "$account: noticeKickOutChatMember")
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(2)
                .setReason_msg(reasonMsg).setReason_no(reasonNo).setAccount(account).setRoomId(roomId))
    }
}
