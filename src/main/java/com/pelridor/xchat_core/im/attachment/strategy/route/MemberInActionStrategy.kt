/*
 * Handles the member-entry and owner-entry routes. The parsed member is stamped with online count
 * and timestamp and wrapped in a ChatRoomMessage that records the route and room id. If the member
 * is the signed-in user, it is also stored as ownerMember. On the UI thread, AudienceConfigManager
 * decides whether the entry shows as a notice plus a queued RoomMemberComeInfo, or only as a
 * public message. After either branch, the online list and count are updated and event 34 is
 * published.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomMemberComeInfo
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.config.AudienceConfigManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(
    group = MemberInActionStrategy.TAG,
    route = [
        "chatRoomMemberIn",
        "chatRoomOwnerIn"
    ]
)
class MemberInActionStrategy : ImStrategy() {

    companion object {
        const val TAG = "MemberInActionStrategy"
    }

    override fun direct(route: String, roomId: String, reqData: Json) {
        // A missing or unparsable member drops the whole message.
        val member = reqData.keyToClass("member", IMChatRoomMember::class.java) ?: return

        val memberList = reqData.keyToClassList("member_list", IMChatRoomMember::class.java)
        val onlineNum = reqData.num("online_num")
        // A missing timestamp becomes 0.
        val timestamp = reqData.num_l("timestamp", 0L)
        member.setOnline_num(onlineNum)
        member.timestamp = timestamp

        val chatRoomMessage = ChatRoomMessage()
        // The message keeps the route and room id it arrived on.
        chatRoomMessage.route = route
        chatRoomMessage.roomId = roomId
        chatRoomMessage.setImChatRoomMember(member)
        // This is set immediately on the calling thread, before the posted UI block runs.
        if (AvRoomDataManager.get().isOwner(member.getAccount()))
            AvRoomDataManager.get().ownerMember = member

        ThreadUtil.runOnUiThread {
            // Multi-diamond info is cleared only in audio rooms, and never when the entrant passes
            // isOwner.
            if (AvRoomDataManager.get().isAudioRoom && !AvRoomDataManager.get().isOwner(member.account))
                AvRoomDataManager.get().clearAudioMultiDiamondInfo(member.account)

            if (AudienceConfigManager.interceptEntryInform(member)) {
                // The notice is skipped only when both conditions hold: the local user is the room
                // owner and the entrant is the local user. For example, the owner entering while the
                // local user is an audience member is still shown.
                if (!AvRoomDataManager.get().isRoomOwner || !AvRoomDataManager.get().isOwner(member.account))
                    IMNetEaseManager.get().noticeReceiverMessage(chatRoomMessage)

                val roomMemberComeInfo = RoomMemberComeInfo()
                // A non-numeric account becomes uid 0.
                roomMemberComeInfo.uid = member.account.toLongOrNull() ?: 0L
                roomMemberComeInfo.avatar = (member.avatar)
                roomMemberComeInfo.nickName = (member.nick)
                roomMemberComeInfo.experLevel = (member.experLevel)
                roomMemberComeInfo.carName = (member.carName)
                if (member.customizeCar != null) {
                    // A non-null customized car URL wins; otherwise the member's plain carUrl is
                    // used.
                    roomMemberComeInfo.carImgUrl = if (member.customizeCar.url != null) member.customizeCar.url else member.carUrl
                    roomMemberComeInfo.customize = (member.customizeCar.customize)
                    roomMemberComeInfo.carImageMap = (member.customizeCar.imageMap)
                } else {
                    roomMemberComeInfo.carImgUrl = (member.carUrl)
                }
                roomMemberComeInfo.carVideoUrl = (member.carVideoUrl)
                roomMemberComeInfo.wear = (member.wear)
                roomMemberComeInfo.wearMaps = (member.wearMaps)
                roomMemberComeInfo.vip = (member.vip)
                roomMemberComeInfo.videoRoomExperLevel = (member.videoRoomExperLevel)
                roomMemberComeInfo.videoRoomExperLevelPic = (member.videoRoomExperLevelPic)
                roomMemberComeInfo.enterEffect = (member.enterEffect)
                roomMemberComeInfo.enterEffectPic = (member.enterEffectPic)
                roomMemberComeInfo.enterEffectImageMap = (member.enterEffectImageMap)
                roomMemberComeInfo.setIsExclusiveBroadcast(member.isExclusiveBroadcast)
                roomMemberComeInfo.exclusiveBroadcastEffect = (member.exclusiveBroadcastEffect)
                // The assembled info is handed to AvRoomDataManager's come-in collection.
                AvRoomDataManager.get().addMemberComeInfo(roomMemberComeInfo)
            } else if (!(AvRoomDataManager.get().isRoomOwner && AvRoomDataManager.get().isOwner(member.getAccount()))
                && AudienceConfigManager.interceptEntryInformPublicMsg()
            ) {
                // Reached only when interceptEntryInform is false. The message is appended only if
                // interceptEntryInformPublicMsg allows it and this is not the owner's own entry
                // seen by the owner.
                IMNetEaseManager.get().addMessages(chatRoomMessage)
            }
            // Runs after either branch with isIn true, so the event code is always 34.
            noticeRoomMemberChange(true, member.account, member, memberList)
        }
    }

    /**
     * Returns false for every room and route.
     */
    override fun intercept(roomId: String, route: String): Boolean = false

    /**
     * Works the same as the exit strategy's version: a null member does nothing; otherwise it
     * replaces the online list and count and emits 34 for entry or 35 for exit.
     */
    private fun noticeRoomMemberChange(
        isIn: Boolean,
        account: String,
        member: IMChatRoomMember?,
        memberList: List<IMChatRoomMember>?
    ) {
        val event = RoomEvent()
        if (member != null) {
            val chatRoomMessage = ChatRoomMessage()
            chatRoomMessage.setImChatRoomMember(member)
            event.setChatRoomMessage(chatRoomMessage)
            AvRoomDataManager.get().setOnlineMemberList(memberList)
            AvRoomDataManager.get().setOnlineMemberCount(member.onlineNum)
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                event.setAccount(account)
                    .setEvent(if (isIn) 34 else 35)
            )
        }
    }
}
