/*
 * Handles the two manager-change routes of the chat room. direct reads the member from the
 * payload, switches to the UI thread, and picks add or remove with a case-insensitive route match.
 * Each path parses the room id and checks that the member is the signed-in user. Only when that check
 * passes does it update AvRoomDataManager and publish a RoomEvent through noticeManagerChange.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * 语聊房管理员相关变动
 */
@Routers(group = "RoomManagerChangedActionStrategy", route = ["ChatRoomManagerAdd", "ChatRoomManagerRemove"])
class RoomManagerChangedActionStrategy : ImStrategy() {

    companion object {
        const val TAG = "RoomManagerChangedActionStrategy"
    }

    /**
     * 添加为房间管理员
     */
    private fun addRoomManagerMember(route: String, roomId: String, member: IMChatRoomMember, json: Json): Unit {
        // If the room id does not parse as a Long (for example "abc"), toLongOrNull gives null and
        // nothing is updated or published.
        roomId.toLongOrNull()?.let { rId ->
            val message = ChatRoomMessage().apply {
                setRoute(route)
                setRoomId(roomId)
                setImChatRoomMember(member)
            }

            // 自己成为房间管理员
            if (member.account == CoreManager.getCore(IAuthCore::class.java).currentUid.toString()) {
                // The member is stored first, and then the admin flag is set to true for the
                // parsed room id. Both writes finish before the event goes out.
                AvRoomDataManager.get().setOwnerMember(member)
                AvRoomDataManager.get().setMyIsRoomAdmin(rId, true)
                // 通知管理员变更事件
                noticeManagerChange(rId, true, member.account)
            }
        }
    }

    /**
     * 管理员身份变化通知
     */
    private fun noticeManagerChange(roomId: Long, isManager: Boolean, account: String): Unit {
        // The event code is 11 for a grant and 12 for a removal. The RoomEvent also carries the
        // parsed room id and the member's account.
        RxJavaSubjectProvider.get()
            .observeChatRoomEvent(
                RoomEvent(roomId)
                    .setEvent(if (isManager) 11 else 12)
                    .setAccount(account)
            )
    }

    /**
     * 移除为房间管理员
     */
    private fun removeRoomManagerMember(roomId: String, member: IMChatRoomMember, json: Json): Unit {
        // The same parse rule as the add path applies: a room id that is not numeric ends the call
        // with no effect.
        roomId.toLongOrNull()?.let { rId ->
            // 取消自己成为房间管理员
            if (member.account == CoreManager.getCore(IAuthCore::class.java).currentUid.toString()) {
                // This mirrors the add path, but stores the admin flag as false.
                AvRoomDataManager.get().setOwnerMember(member)
                AvRoomDataManager.get().setMyIsRoomAdmin(rId, false)
                // 通知管理员变更事件
                noticeManagerChange(rId, false, member.account)
            }
        }
    }

    override fun direct(route: String, roomId: String, reqData: Json): Unit {
        // If the payload has no member that can be decoded, the call ends here, before any thread
        // switch.
        val member = reqData.keyToClass("member", IMChatRoomMember::class.java) ?: return

        ThreadUtil.runOnUiThread {
            // Matching ignores case, so "ChatRoomManagerRemove", and any other route that reaches
            // here, falls to the remove branch.
            if ("ChatRoomManagerAdd".equals(route, true)) {
                addRoomManagerMember(route, roomId, member, reqData)
            } else {
                removeRoomManagerMember(roomId, member, reqData)
            }
        }
    }
}
