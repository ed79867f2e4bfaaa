/*
 * Reports both muting and unmuting of a chat-room member as a single event 53 on the chat-room
 * subject. The two cases differ only in the banSendMsg flag, and both carry the member and its
 * account.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 语聊房--用户禁言或取消禁言
 */
@Routers(group = "RoomMemberMuteActionStrategy", route = ["ChatRoomMemberMute", "ChatRoomMemberMuteCancel"])
class RoomMemberMuteActionStrategy : ImStrategy() {

    companion object {
        const val TAG = "RoomMemberMuteActionStrategy"

        fun publishMemberMute(member: IMChatRoomMember, route: String) {
            // banSendMsg is true only when the route equals "ChatRoomMemberMute" in any letter
            // case. "ChatRoomMemberMuteCancel" gives false.
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                RoomEvent()
                    .setEvent(53)
                    .setChatRoomMember(member)
                    .setAccount(member.account)
                    .setBanSendMsg("ChatRoomMemberMute".equals(route, true))
            )
        }
    }

    override fun direct(route: String, roomId: String, reqData: Json): Unit {
        // A payload without a member that can be decoded is dropped with no log and no event.
        val member = reqData.keyToClass("member", IMChatRoomMember::class.java) ?: return

        ThreadUtil.runOnUiThread { publishMemberMute(member, route) }
    }
}
