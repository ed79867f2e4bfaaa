/*
 * Handles a "ChatRoomMemberBlackAdd" payload by reading its "member" object as an
 * IMChatRoomMember. On the UI thread it publishes room event 8 with that member's account, unless
 * the account is the signed-in user's own.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref

@Routers(route = ["ChatRoomMemberBlackAdd"])
class MemberBlackAddActionStrategy : ImStrategy() {

    private fun noticeChatMemberBlackAdd(account: String) {
        RxJavaSubjectProvider.get().chatRoomEventObservable
            .onNext(RoomEvent().setEvent(8).setAccount(account))
    }

    override fun direct(route: String, roomId: String, reqData: Json) {
        val chatMember = Ref.ObjectRef<IMChatRoomMember>()
        // The member is held in a Ref.ObjectRef, which the UI-thread lambda reads through element.
        // If keyToClass yields null, the call ends before any thread switch and nothing is
        // published.
        chatMember.element = reqData.keyToClass("member", IMChatRoomMember::class.java) ?: return

        ThreadUtil.runOnUiThread { handleMemberBlackAdd(chatMember, this) }
    }

    companion object {
        fun handleMemberBlackAdd(chatMember: Ref.ObjectRef<IMChatRoomMember>, strategy: MemberBlackAddActionStrategy) {
            // The user's own account is never reported as blacklisted
            if (!AvRoomDataManager.get().isOwner(chatMember.element.account)) {
                val account = chatMember.element.account
                strategy.noticeChatMemberBlackAdd(account)
            }
        }
    }
}
