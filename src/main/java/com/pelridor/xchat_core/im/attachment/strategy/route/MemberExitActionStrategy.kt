/*
 * Handles the "chatRoomMemberExit" IM route. It reads the leaving user's uid, online count,
 * timestamp and member list from the payload. Then, on the UI thread, it publishes a member-change
 * event. If a room is loaded and that user holds a mic, it also asks the server to poll them off
 * that mic, empties their seat in the mic-queue map and publishes a down-mic event. All room state
 * is read from and written to the AvRoomDataManager singleton, and every event goes through the
 * shared chatRoomEventObservable.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import callback.ResultCallBack
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMSendCallBack
import com.pelridor.xchat_core.manager.ReUsedSocketFactory
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["chatRoomMemberExit"])
class MemberExitActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        val account = reqData.str("uid")
        // A payload with a missing or empty uid is dropped entirely, so no member-change event is
        // published.
        if (account.isNullOrEmpty())
            return

        // The member built here carries only account, online count and timestamp, which is all
        // noticeRoomMemberChange needs to update the online count and wrap the event.
        val member = IMChatRoomMember()
        member.account = account
        val onlineNum = reqData.num("online_num")
        // A missing timestamp becomes 0.
        val timestamp = reqData.num_l("timestamp", 0L)
        member.setOnline_num(onlineNum)
        member.timestamp = timestamp

        val memberList = reqData.keyToClassList("member_list", IMChatRoomMember::class.java)

        // All state changes and event emissions happen inside this posted block, so observers and
        // AvRoomDataManager are touched from the UI thread only.
        ThreadUtil.runOnUiThread {
            // The member-change event is published before the roomInfo check, so it goes out even
            // when no room is loaded.
            noticeRoomMemberChange(false, account, member, memberList)
            if (AvRoomDataManager.get().roomInfo == null)
                return@runOnUiThread

            if (AvRoomDataManager.get().isOnMic(account.toLong())) {
                LogUtil.i("room_log ---> IM", "chatRoomMemberExit --> account : $account")
                val micPosition = AvRoomDataManager.get().getMicPosition(account.toLong())
                // With a null callback the server's poll result is not reported, and the local
                // seat clearing below runs at once without waiting for it.
                downMicroPhoneBySdk(micPosition, null)
                val microQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
                // The scan covers every mic position and stops at the first seat held by this
                // account, so one exit clears at most one seat; keyAt(i) supplies the position for
                // the down-mic event.
                for (i in 0 until microQueueMemberMap.size()) {
                    val roomQueueInfo = microQueueMemberMap.valueAt(i)
                    if (roomQueueInfo.mChatRoomMember != null && roomQueueInfo.mChatRoomMember.account == account) {
                        // The PK check runs before the seat is emptied.
                        checkPkUnlinkRoomCondition()
                        roomQueueInfo.mChatRoomMember = null
                        LogUtil.i("remove  mChatRoomMember", "3")
                        noticeDownMic(microQueueMemberMap.keyAt(i), account)
                        break
                    }
                }
            }
            // Runs for every exit once a room is loaded, whether or not the user was on a mic.
            AvRoomDataManager.get().clearAudioMultiDiamondInfo(account)
        }
    }

    /**
     * 删除之前检查解除状态
     */
    private fun checkPkUnlinkRoomCondition() {
        // Outside video live rooms this returns early, and the PK flag and ready info below are
        // left untouched.
        if (!AvRoomDataManager.get().isVideoLiveRoom)
            return

        val pkReadyInfo = AvRoomDataManager.get().pkReadyInfo
        // An unlink is sent only when ready info exists, a member is in PK and the local user is
        // the room owner; its result is only logged.
        if (pkReadyInfo != null && AvRoomDataManager.get().hasMemberInPk() && AvRoomDataManager.get().isRoomOwner) {
            val result = RtcEngineManager.get()
                    .unlinkRoom("${pkReadyInfo.pkRoomId}", "${pkReadyInfo.pkRoomUid}")

            LogUtil.d("room_log ---> IM", "unlinkRoom checkPkUnlinkRoomCondition : result : $result ; RoomId : ${pkReadyInfo.pkRoomId}" +
                    " ; PkRoomUid : ${pkReadyInfo.pkRoomUid}")
        }
        // In a video live room these resets run even when no unlink was sent.
        AvRoomDataManager.get().setStaredPkState(false)
        AvRoomDataManager.get().pkReadyInfo = null
    }

    //下麦
    private fun noticeDownMic(position: Int, account: String) {
        // Event 6 carries the account and the mic position that was freed.
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(6).setAccount(account).setMicPosition(position))

    }

    /**
     * With a null member nothing happens. Otherwise the online member list and count in
     * AvRoomDataManager are replaced, and event 34 (isIn true) or 35 (isIn false) is emitted with
     * a message that wraps the member; this strategy always passes false.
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

    /**
     * Removes the user at the given mic position; position -1 is only handled for the room owner.
     */
    fun downMicroPhoneBySdk(micPosition: Int, callBack: ResultCallBack?) {
        // Without a loaded room nothing is sent and the callback is never invoked.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        // Positions below -1 are ignored silently, without calling the callback.
        if (micPosition < -1)
            return
        if (micPosition == -1) {
            val currentUid = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
            if (!AvRoomDataManager.get().isRoomOwner(currentUid))
                return
        }
        // The room id is sent as a string. The server's error text is forwarded to the optional
        // callback with a "down-mic failed" prefix, and success is reported with a fixed message.
        ReUsedSocketFactory.pollQueue(roomInfo.roomId.toString(), micPosition, object : IMSendCallBack() {
            override fun onError(code: Int, error: String?) {
                callBack?.onFail(code, "下麦失败:$error")
            }

            override fun onSuccess(json: Json) {
                callBack?.onSuccess("下麦成功")
            }
        })
    }

}
