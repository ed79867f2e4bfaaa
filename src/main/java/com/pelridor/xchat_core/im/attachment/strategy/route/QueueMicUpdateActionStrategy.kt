/*
 * Handles the "QueueMicUpdateNotice" route by reading a mic_info object from the payload and, on
 * the UI thread, replacing the stored mic info of the matching seat in AvRoomDataManager's mic
 * queue map. If that seat belongs to the current user, the new mute flag is pushed to the RTC
 * engine: video rooms mark a remote mute, and other rooms switch between audience and broadcaster
 * roles. A finished update posts event 7 with the seat position on the shared chat room event
 * stream. Payloads that cannot be parsed and unknown seats are only logged.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.Role
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

/**
 * @desc 连麦状态更新
 */
@Routers(route = ["QueueMicUpdateNotice"])
class QueueMicUpdateActionStrategy : ImStrategy() {
    /**
     * Parsing happens on the calling thread. The seat map and RTC changes are posted to the UI
     * thread.
     */
    override fun direct(route: String, roomId: String, reqData: Json) {
        //0：开麦；1：闭麦
        val micInfo = reqData.keyToClass("mic_info", RoomMicInfo::class.java)
        LogUtil.i(
            "room_log ---> IM",
            "roomQueueMicUpdate ---> position 坑位 posState ---> 0：开锁，1：闭锁" +
                    "micStat --->  0：开麦，1：闭麦\n micInfo = $micInfo"
        )
        // A missing or unparsable mic_info ends here, and no event is posted.
        if (micInfo == null) {
            LogUtil.i("room_log ---> IM", "roomQueueMicUpdate fromJson micInfo = null")
            return
        }
        // Passes this instance so the companion helper can reach the private
        // noticeMicPosStateChange.
        ThreadUtil.runOnUiThread { applyMicUpdate(micInfo, this) }
    }

    /**
     * The RoomQueueInfo sent with event 7 already holds the new mic info, because applyMicUpdate
     * assigns it first.
     */
    private fun noticeMicPosStateChange(position: Int, roomQueueInfo: RoomQueueInfo) {
        RxJavaSubjectProvider.get().chatRoomEventObservable
            .onNext(
                RoomEvent()
                    .setEvent(7)
                    .setMicPosition(position)
                    .setRoomQueueInfo(roomQueueInfo)
            )
    }

    companion object {
        fun applyMicUpdate(mRoomMicInfo: RoomMicInfo, strategy: QueueMicUpdateActionStrategy) {
            val position = mRoomMicInfo.position
            // Looks the seat up by position. A position absent from the map is logged and dropped,
            // with no state change or event.
            val roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap[position]
            if (roomQueueInfo == null) {
                LogUtil.i("room_log ---> IM", "roomQueueMicUpdate roomQueueInfo = null")
                return
            }
            // The old value is captured before the overwrite below, because the mute transition
            // test needs both values.
            val oldRoomMicInfo = roomQueueInfo.mRoomMicInfo
            //多人视频房中当前用户的麦位刚被闭麦时通知
            if (AvRoomDataManager.get().isMultiVideoRoom &&
                roomQueueInfo.mChatRoomMember != null &&
                AvRoomDataManager.get().isOwner(roomQueueInfo.mChatRoomMember.account) &&
                oldRoomMicInfo.isMicMute != mRoomMicInfo.isMicMute &&
                mRoomMicInfo.isMicMute
            ) {
                // Event 117 fires only for an unmuted-to-muted change on the current user's seat
                // in a multi video room. For example, false to true posts it, while true to true
                // or true to false does not.
                RxJavaSubjectProvider.get().chatRoomEventObservable
                    .onNext(
                        RoomEvent().setEvent(117)
                    )
            }
            // Stored before the RTC calls because they read the flag back from
            // roomQueueInfo.mRoomMicInfo.
            roomQueueInfo.mRoomMicInfo = mRoomMicInfo
            //修改当前用户音频状态
            if (roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get()
                    .isOwner(roomQueueInfo.mChatRoomMember.account)
            ) {
                // With no current room info this returns after the map was updated, so event 7 is
                // not posted.
                val roomInfo = AvRoomDataManager.get().roomInfo ?: return
                if (roomInfo.isVideoRoom) {
                    RtcEngineManager.get().setBeMutedByRemoter(1, roomQueueInfo.mRoomMicInfo.isMicMute)
                } else {
                    // A muted seat becomes Audience and an unmuted seat becomes Broadcaster.
                    RtcEngineManager.get().setRole(
                        0,
                        if (roomQueueInfo.mRoomMicInfo.isMicMute) {
                            Role.Audience
                        } else {
                            Role.Broadcaster
                        }
                    )
                }
            }
            strategy.noticeMicPosStateChange(position, roomQueueInfo)
        }
    }
}
