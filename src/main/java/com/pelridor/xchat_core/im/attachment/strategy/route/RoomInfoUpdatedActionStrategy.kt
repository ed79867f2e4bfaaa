/*
 * Handles "ChatRoomInfoUpdated" by parsing a full RoomInfo and, on the UI thread, comparing it
 * against the stored room info before replacing it. The checks must run before the replacement
 * because they read the old value from AvRoomDataManager. A higher mission id posts a level-up
 * event, free mic and seat changes post tips and seat events, and the new info's video channel is
 * taken from the RTC engine. After the new info is stored, event 10 is always posted. With no
 * previous room info, every comparison is skipped and only the store and event 10 happen.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.AnchorMissionInfo
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["ChatRoomInfoUpdated"])
class RoomInfoUpdatedActionStrategy : ImStrategy() {
    override fun direct(route: String, roomId: String, reqData: Json) {
        // A payload without room_info is dropped silently.
        val roomInfo = reqData.keyToClass("room_info", RoomInfo::class.java) ?: return
        ThreadUtil.runOnUiThread {
            applyRoomInfoUpdate(this, roomInfo)
        }
    }

    /**
     * IM消息"房间麦位数变更"提示
     */
    private fun buildMicroModelChangedImMessage(seats:Int):ChatRoomMessage{
        // The format argument is seats minus one, so 9 seats produce a tip built with 8.
        val tipStr = BasicConfig.getStringFromId(R.string.micro_model_changed_tip,seats-1)

        val tipMsg = ChatRoomMessage()
        tipMsg.route =  "ChatRoomTip"
        tipMsg.content = tipStr

        return tipMsg
    }

    private fun changedFreeMicMessageContent(
        isFree: Boolean
    ){
        // Builds a local tip and adds it to IMNetEaseManager's message list when that list exists.
        // It then posts event 3 with the tip, followed by event 116 with the new free mic state.
        val content = BasicConfig.getStringFromId(if (isFree) R.string.switch_up_micro_mode_free else R.string.switch_up_micro_mode_non_free)
        val message = ChatRoomMessage()
        message.route =  "ChatRoomTip"
        message.content = content
        IMNetEaseManager.get().messages?.add(message)
        noticeReceiverMessageImmediately(message)
        RxJavaSubjectProvider.get().chatRoomEventObservable
            .onNext(RoomEvent().setEvent(116).setFreeMicroState(isFree))
    }
    companion object {
        fun applyRoomInfoUpdate(strategy: RoomInfoUpdatedActionStrategy, info: RoomInfo) {
            // Read before roomInfo is reassigned below. Reversing these steps would compare the
            // new info with itself.
            val oldRoomInfo = AvRoomDataManager.get().currentRoomInfo
            strategy.checkRoomLevelUpdate(oldRoomInfo, info)
            strategy.checkMultiRoomSeatsCountChanged(oldRoomInfo, info)
            // Runs before the store, so the stored info carries the engine's channel type rather
            // than the server's.
            strategy.fixRtc(oldRoomInfo, info)
            AvRoomDataManager.get().roomInfo = info
            LogUtil.i("room_log ---> IM", AvRoomDataManager.get().roomInfo)
            strategy.noticeRoomInfoUpdate(info)
        }
    }

    /**
     * 检测房间等级是否升级
     */
    private fun checkRoomLevelUpdate(oldRoomInfo: RoomInfo?, newRoomInfo: RoomInfo) {
        /*
         * 房间等级任务信息
         * */
        var nextRoomLevelMedalMissionInfo: AnchorMissionInfo? = null
        // newRoomInfo has a non-null type, so this branch always runs.
        if (newRoomInfo != null) {
            nextRoomLevelMedalMissionInfo = newRoomInfo.mission
        }
        var currentRoomLevelMedalMissionInfo: AnchorMissionInfo? = null
        if (oldRoomInfo != null) {
            currentRoomLevelMedalMissionInfo = oldRoomInfo.mission
        }
        // Only a strictly larger mission id posts event 101. For example, 3 to 4 posts it, while 4
        // to 4, or a missing mission on either side, posts nothing.
        if (nextRoomLevelMedalMissionInfo != null && currentRoomLevelMedalMissionInfo != null &&
            currentRoomLevelMedalMissionInfo.missionId < nextRoomLevelMedalMissionInfo.missionId
        ) {
            RxJavaSubjectProvider
                .get()
                .chatRoomEventObservable
                .onNext(
                    RoomEvent()
                        .setEvent(101)
                        .setRoomInfo(newRoomInfo)
                )
        }
    }

    private fun checkMultiRoomSeatsCountChanged(
        oldRoomInfo: RoomInfo?,
        newRoomInfo: RoomInfo
    ) {
        // The first room info has nothing to compare against, so no tips or seat events are
        // produced.
        if (oldRoomInfo == null) {
            return
        }
        if (newRoomInfo.isMultiVideoRoom) {
            //免费麦状态
            if (newRoomInfo.freeMic != oldRoomInfo.freeMic){
                changedFreeMicMessageContent(newRoomInfo.isFreeMicroState)
                //非全麦状态
                if (newRoomInfo.isNonFreeMicroState && AvRoomDataManager.get().isOwnerOnMic){
                    AvRoomDataManager.get().isApplyMicroInMultiVideoRoom = true
                }
            }
            //房间麦位被加大
            if (newRoomInfo.seats > oldRoomInfo.seats) {
                RxJavaSubjectProvider.get().agoraChatRoomEventProcessor
                    .onNext(
                        RoomEvent().setEvent(113)
                            .setRoomInfo(newRoomInfo)
                    )
            }
        } else if (newRoomInfo.isAudioLiveRoom) {
            // In audio live rooms any change in either direction adds the seat tip and posts event
            // 129.
            if(newRoomInfo.seats != oldRoomInfo.seats){
                IMNetEaseManager.get().addMessagesImmediately(buildMicroModelChangedImMessage(newRoomInfo.seats))

                RxJavaSubjectProvider.get().agoraChatRoomEventProcessor
                    .onNext(
                        RoomEvent().setEvent(129)
                            .setRoomInfo(newRoomInfo)
                    )
            }
        }
    }

    /**
     * Posted after the store, so subscribers that read AvRoomDataManager.roomInfo see the new
     * value.
     */
    private fun noticeRoomInfoUpdate(info: RoomInfo) {
        RxJavaSubjectProvider
            .get()
            .chatRoomEventObservable
            .onNext(
                RoomEvent()
                    .setEvent(10)
                    .setRoomInfo(info)
            )
    }

    private fun noticeReceiverMessageImmediately(message: ChatRoomMessage) {
        RxJavaSubjectProvider.get().chatRoomEventObservable
            .onNext(
                RoomEvent().setEvent(3)
                    .setChatRoomMessage(message)
            )
    }

    /**
     * Without an earlier room info the server's videoChannel is kept. Otherwise it is replaced by
     * the engine's current rtcType value.
     */
    private fun fixRtc(oldRoomInfo: RoomInfo?, newRoomInfo: RoomInfo) {
        if (oldRoomInfo == null) {
            return
        }
        newRoomInfo.videoChannel = RtcEngineManager.get().getRTCType().value
    }

}
