/*
 * Handles room queue messages routed as "sendMessageReport" with additional "8" by switching on
 * the attachment's second code on the UI thread. Codes 82 and 81 act only when the attachment's
 * uid matches the current user's uid, compared as strings ignoring case. They become RoomEvent
 * notifications on the shared chat room event subject. Codes 153 to 156 are appended to the
 * message list through IMNetEaseManager. Other codes, and attachments that are not
 * RoomQueueMsgAttachment, are dropped.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.attachmsg.RoomQueueMsgAttachment
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil

/**
 * Function:上下麦的消息处理
 */
@Routers(route = ["sendMessageReport"], additional = "8")
class MicQueueActionStrategy : ImStrategy() {

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        val attachment = chatRoomMessage.attachment
        if (attachment !is RoomQueueMsgAttachment) {
            return
        }
        // Read on the calling thread; the UI-thread block captures these values.
        val uid = CoreManager.getCore(IAuthCore::class.java).currentUid
        val second = attachment.second
        ThreadUtil.runOnUiThread {
            when (second) {
                // Event 4 carries the current user's own mic position from AvRoomDataManager, not
                // a position taken from the attachment.
                82 -> if (uid.toString().equals(attachment.uid, ignoreCase = true)) noticeKickDownMic(
                    uid,
                    AvRoomDataManager.get().getMicPosition(uid)
                )
                81 -> if (uid.toString().equals(attachment.uid, ignoreCase = true)) {
                    noticeInviteUpMic(attachment)
                }
                153, 154, 155, 156 ->
                    IMNetEaseManager.get().addMessages(chatRoomMessage)
            }
        }
    }

    /**
     * Publishes event 5 with the uid and mic position taken from the attachment itself.
     */
    private fun noticeInviteUpMic(attachment: RoomQueueMsgAttachment) {
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
            RoomEvent().setEvent(5)
                .setAccount(attachment.uid)
                .setMicPosition(attachment.micPosition)
        )
    }

    /**
     * Publishes event 4; the caller supplies the position, looked up from AvRoomDataManager for
     * this uid.
     */
    private fun noticeKickDownMic(uid: Long, position: Int) {
        RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
            RoomEvent().setEvent(4)
                .setAccount(uid.toString())
                .setMicPosition(position)
        )
    }


}
