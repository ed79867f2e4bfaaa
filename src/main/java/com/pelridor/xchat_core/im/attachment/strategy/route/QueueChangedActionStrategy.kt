/*
 * Keeps the local mic-seat map, AvRoomDataManager.mMicQueueMemberMap, in step with
 * "QueueMemberUpdateNotice" pushes. direct reads all payload fields and then, on the UI thread,
 * routes type 1 to upMicroQueue and type 2 to downMicroQueue; any other type is ignored. Both
 * handlers rewrite seats in the map. When the affected account is the signed-in user's, they also switch
 * the RTC role and mute state through RtcEngineManager. Both end with a RoomEvent on the chat-room
 * subject, so the UI redraws only after the map holds the new state. parseNewRoomMicInfo is shared
 * by both to refresh a seat's RoomMicInfo.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_core.auth.IAuthCore
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.Role
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["QueueMemberUpdateNotice"])
class QueueChangedActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        // All payload fields are read here, before the thread hop, so the UI-thread lambda
        // captures only plain numbers and Json values.
        val key = reqData.num("key")
        val connectMicType = reqData.num("connect_mic_type")
        val value = reqData.json("value")
        val micInfo = reqData.json("mic_info")
        val type = reqData.num("type")
        LogUtil.i("room_log ---> IM", "chatRoomQueueChangeNotice ---> type(1：更新key 2：删除) = $type ; micPosition : $key")
        ThreadUtil.runOnUiThread {
            // The up path gets key as an Int, but the down path gets its string form and parses it
            // back with toInt.
            when (type) {
                1 -> upMicroQueue(value, key, connectMicType, micInfo)
                2 -> downMicroQueue(key.toString(), micInfo)
                else -> {
                }
            }
        }
    }

    /**
     * Acts only in a video live room. There it unlinks from the PK partner room when ready info
     * exists, a member is in PK and isRoomOwner holds. Either way it then clears the started-PK
     * flag and the ready info.
     */
    private fun checkPkUnlinkRoomCondition() {
        if (AvRoomDataManager.get().isVideoLiveRoom()) {
            val pkReadyInfo = AvRoomDataManager.get().getPkReadyInfo()
            if (pkReadyInfo != null && AvRoomDataManager.get().hasMemberInPk() && AvRoomDataManager.get().isRoomOwner()) {
                // The unlink result is only logged; the PK state below is reset whatever it
                // returns.
                var result = RtcEngineManager.get().unlinkRoom(pkReadyInfo.getPkRoomId().toString(), pkReadyInfo.getPkRoomUid().toString())
                LogUtil.d("room_log ---> IM", "unlinkRoom checkPkUnlinkRoomCondition : result : $result ; RoomId : ${pkReadyInfo.getPkRoomId()} ; PkRoomUid : ${pkReadyInfo.getPkRoomUid()}")
            }
            AvRoomDataManager.get().setStaredPkState(false)
            AvRoomDataManager.get().setPkReadyInfo(null)
        }
    }

    /**
     * 下麦操作
     *
     * @param key 麦位
     */
    private fun downMicroQueue(key: String, micInfo: Json?) {
        LogUtil.i("room_log ---> IM", "downMicroQueue ---> key(麦位) = $key")
        val micQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        // A missing map or empty key ends early. key must otherwise parse as an Int for the lookup
        // below.
        if (micQueueMemberMap == null || StringUtils.isEmpty(key)) {
            return
        }
        val managedRoomQueueInfo = micQueueMemberMap.get(key.toInt())
        // An unknown seat, or one without RoomMicInfo, is left as is, and no down event is sent.
        if (managedRoomQueueInfo?.mRoomMicInfo == null) {
            return
        }
        val member = managedRoomQueueInfo.mChatRoomMember
        // An already empty seat also ends here, so a repeated down notice for the same seat
        // changes nothing.
        if (member == null) {
            return
        }
        val chatRoomNick = member.account
        // The RTC role changes only when the leaving account is the signed-in user's. It drops to Audience
        // unless room info is missing, or this is a video room and isRoomOwner holds. The first
        // setRole argument is 1 for video rooms and 0 otherwise.
        if (chatRoomNick == CoreManager.getCore(IAuthCore::class.java).currentUid.toString()) {
            val roomInfo = AvRoomDataManager.get().getRoomInfo()
            if (roomInfo == null || roomInfo.isVideoRoom() && AvRoomDataManager.get().isRoomOwner()) {
            } else {
                //断流
                RtcEngineManager.get().setRole(if (roomInfo.isVideoRoom()) 1 else 0, Role.Audience)
            }
            // With this true, the next own up-mic skips the forced mute at the end of
            // upMicroQueue.
            AvRoomDataManager.get().mIsNeedOpenMic = true
        }
        /*清空上麦人的麦位魅力值*/
        AvRoomDataManager.get().clearMultiDiamonds(chatRoomNick)
        /*结束参加过PK房间状态*/
        checkPkUnlinkRoomCondition()

        LogUtil.i("room_log ---> IM", "downMicroQueue : micInfo = $micInfo")
        // mic_info replaces the seat's RoomMicInfo only when it parses; a null or broken value
        // keeps the previous one. The diamond clearing and PK check above run for every leaving
        // member, not just the user's own.
        val roomMicInfo = parseNewRoomMicInfo(micInfo)
        if (roomMicInfo != null) {
            managedRoomQueueInfo.mRoomMicInfo = roomMicInfo
        }
        // The seat is emptied before the down event (code 6), so subscribers already see it
        // vacant.
        managedRoomQueueInfo.mChatRoomMember = null
        noticeDownMic(key, chatRoomNick)
    }

    /**
     * Code 37 is sent when a seat is taken over, and it names the displaced account, not the one
     * arriving.
     */
    private fun noticeDownCrowdedMic(parseInt: Int, chatRoomNick: String) {
        RxJavaSubjectProvider.get().chatRoomEventObservable?.onNext(RoomEvent().setEvent(37).setMicPosition(parseInt).setAccount(chatRoomNick))
    }

    private fun noticeDownMic(key: String, chatRoomNick: String) {
        RxJavaSubjectProvider.get().chatRoomEventObservable?.onNext(RoomEvent().setEvent(6).setAccount(chatRoomNick).setMicPosition(key.toInt()))
    }

    /**
     * switchMicroPos carries upMicroQueue's isCrowdedMic flag.
     */
    private fun noticeUpMic(parseInt: Int, chatRoomNick: String, switchMicroPos: Boolean) {
        RxJavaSubjectProvider.get().chatRoomEventObservable?.onNext(RoomEvent().setSwitchMicroPos(switchMicroPos).setEvent(9).setMicPosition(parseInt).setAccount(chatRoomNick))
    }

    /**
     * Returns null both for a null micInfo and when toClass throws. The exception is logged and
     * swallowed, so callers treat a failed parse the same as absent data.
     */
    private fun parseNewRoomMicInfo(micInfo: Json?): RoomMicInfo? {
        micInfo ?: run {
            LogUtil.i("room_log ---> IM", "parseNewRoomMicInfo : micInfo = $micInfo")
            return null
        }
        var newRoomMicInfo: RoomMicInfo? = null
        try {
            newRoomMicInfo = micInfo.toClass(RoomMicInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i("room_log ---> IM", "parseNewRoomMicInfo : micInfo = Exception ")
        }
        LogUtil.i("room_log ---> IM", "chatRoomQueueChangeNotice : newRoomMicInfo = $newRoomMicInfo")
        return newRoomMicInfo
    }

    /**
     * 上麦操作
     *
     */
    @Synchronized
    private fun upMicroQueue(value: Json?, key: Int, connectMicType: Int, micInfo: Json?) {
        val micQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        val roomInfo = AvRoomDataManager.get().getRoomInfo()
        // A null value means the seat got no member. This client drops to Audience if room info
        // exists, and the map stays unchanged with no event.
        if (value == null) {
            if (roomInfo != null) {
                //断流
                RtcEngineManager.get().setRole(if (roomInfo.isVideoRoom()) 1 else 0, Role.Audience)
            }
            return
        }
        var member: IMChatRoomMember? = null
        try {
            LogUtil.i("room_log ---> IM", "upMicroQueue ---> content$value")
            // A value that fails to parse is printed and ignored; the method then returns without
            // touching the map.
            member = value.toClass(IMChatRoomMember::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (member == null) {
            return
        }
        val managedRoomQueueInfo = micQueueMemberMap.get(key)
        // Unknown seat keys are dropped before any other seat is cleared.
        if (managedRoomQueueInfo == null) {
            return
        }
        // Scans all seats for the incoming account and empties the first match. For example, a
        // member moving from seat 2 to seat 5 leaves seat 2 empty and sets isCrowdedMic to true.
        // The scan also matches the target seat itself when the member already sits there.
        var isCrowdedMic = false
        val size = micQueueMemberMap.size()
        if (size > 0) {
            for (index in 0 until size) {
                val managedRoomQueueInfo = micQueueMemberMap.valueAt(index)
                val chatRoomMember = managedRoomQueueInfo.mChatRoomMember
                if (chatRoomMember != null) {
                    if (chatRoomMember.account == member.account) {
                        managedRoomQueueInfo.mChatRoomMember = null
                        isCrowdedMic = true
                        break
                    }
                }
            }
        }
        // Re-read after the scan. If the target seat still holds a different account, that member
        // is pushed off and named in a crowded-down event before the seat is overwritten.
        val curManagedRoomQueueInfo = micQueueMemberMap.get(key)
        if (curManagedRoomQueueInfo?.mChatRoomMember != null && curManagedRoomQueueInfo.mChatRoomMember.account != member.account) {
            val chatRoomNick = curManagedRoomQueueInfo.mChatRoomMember.account
            noticeDownCrowdedMic(key, chatRoomNick)
        }
        val roomMicInfo = parseNewRoomMicInfo(micInfo)
        if (roomMicInfo != null) {
            managedRoomQueueInfo.mRoomMicInfo = roomMicInfo
        }
        // From here the seat holds the new member and connect type. The mute checks below read the
        // freshly parsed RoomMicInfo when mic_info was valid.
        managedRoomQueueInfo.mChatRoomMember = member
        managedRoomQueueInfo.setOnMicType(connectMicType)
        // When isOwnerOnMic is false, this client is first set to Audience; the own-account branch
        // below may raise it to Broadcaster again. Here the first argument is 1 for video live or
        // multi-video rooms.
        if (!AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().getRoomInfo() != null) {
            RtcEngineManager.get().setRole(if (AvRoomDataManager.get().isVideoLiveRoom() || AvRoomDataManager.get().isMultiVideoRoom()) 1 else 0, Role.Audience)
        }
        val chatRoomNick = member.account
        // The RTC changes below run only for the signed-in user's account. A null room info returns without
        // sending the up event at all.
        if (chatRoomNick == CoreManager.getCore(IAuthCore::class.java).currentUid.toString()) {
            roomInfo ?: return
            LogUtil.i("room_log ---> IM", "upMicroQueue ---> isVideoRoom :" + roomInfo.isVideoRoom() + " micType：" + connectMicType + " isMicMute : " + managedRoomQueueInfo.mRoomMicInfo.isMicMute() + " ; isMute : " + RtcEngineManager.get().isMute())
            // Open path: neither the seat mute flag nor the engine's local mute is set, so the
            // client becomes Broadcaster.
            if (!managedRoomQueueInfo.mRoomMicInfo.isMicMute() && !RtcEngineManager.get().isMute()) {
                RtcEngineManager.get().setRole(if (roomInfo.isVideoRoom()) 1 else 0, Role.Broadcaster)
                if (AvRoomDataManager.get().isVideoLiveRoom()) {
                    // connectMicType 0: isRoomOwner passes false to muteLocalVideoStream. Others
                    // pass true only while hasMemberOnLinkMic holds.
                    if (connectMicType == 0) {//音频
                        if (AvRoomDataManager.get().isRoomOwner()) {
                            LogUtil.i("room_log ---> IM", "muteLocalVideoStream --> upMicroQueue isRoomOwner : true -- muteLocalVideoStream : false")
                            RtcEngineManager.get().muteLocalVideoStream(false)
                        } else {
                            if (AvRoomDataManager.get().hasMemberOnLinkMic()) {
                                LogUtil.i("room_log ---> IM", "muteLocalVideoStream --> upMicroQueue isRoomOwner : false -- muteLocalVideoStream : true")
                                RtcEngineManager.get().muteLocalVideoStream(true)
                            } else {
                                LogUtil.i("room_log ---> IM", "muteLocalVideoStream --> upMicroQueue isRoomOwner : false -- muteLocalVideoStream : false")
                                RtcEngineManager.get().muteLocalVideoStream(false)
                            }
                        }
                    }else{
                        // Other connect types clear both mute flags in a video room. They call
                        // muteLocalVideoStream(false) only for types 1 and 3; type 2, for example,
                        // leaves the video stream call out.
                        if (roomInfo.isVideoRoom()) {
                            LogUtil.d("room_log ---> IM", "upMicroQueue ---> setRole isVideoRoom : isMicMute : ${managedRoomQueueInfo.mRoomMicInfo.isMicMute()} ; isMute : ${RtcEngineManager.get().isMute()}")
                            RtcEngineManager.get().setBeMuted(false)
                            RtcEngineManager.get().setMute(if (roomInfo.isVideoRoom()) 1 else 0, false)
                        }
                        if (connectMicType == 1 || connectMicType == 3) {
                            LogUtil.i("room_log ---> IM", "muteLocalVideoStream --> upMicroQueue -- isRoomOwner : true -> muteLocalVideoStream : false")
                            RtcEngineManager.get().muteLocalVideoStream(false)
                        }
                    }
                } else {
                    // Outside video live rooms, the first argument is 0 for audio rooms and 1
                    // otherwise, which differs from the isVideoRoom test used elsewhere.
                    RtcEngineManager.get().setBeMuted(false)
                    RtcEngineManager.get().setMute(if (AvRoomDataManager.get().isAudioRoom()) 0 else 1, false)
                }
                LogUtil.i("room_log ---> IM", "upMicroQueue ---> mIsNeedOpenMic :" + AvRoomDataManager.get().mIsNeedOpenMic)
                // A false mIsNeedOpenMic re-mutes right after the unmute above and is then reset
                // to true, so this forced mute applies to one up-mic only.
                if (!AvRoomDataManager.get().mIsNeedOpenMic) {
                    RtcEngineManager.get().setMute(if (roomInfo.isVideoRoom()) 1 else 0, true)
                    AvRoomDataManager.get().mIsNeedOpenMic = true
                }
            } else {
                //被禁麦或静音
                if (roomInfo.isVideoRoom()) {
                    // Muted path in a video room: the client stays Broadcaster. After a seat move
                    // it keeps whichever mute applies: both flags, the seat flag via
                    // setBeMutedByRemoter, or the local mute alone. A fresh seat clears both mutes
                    // instead.
                    RtcEngineManager.get().setRole(1, Role.Broadcaster)
                    if (isCrowdedMic) {
                        if (managedRoomQueueInfo.mRoomMicInfo.isMicMute() && RtcEngineManager.get().isMute()) {
                            RtcEngineManager.get().setBeMuted(true)
                            RtcEngineManager.get().setMute(1, true)
                        } else if (managedRoomQueueInfo.mRoomMicInfo.isMicMute()) {
                            RtcEngineManager.get().setBeMuted(true)
                            RtcEngineManager.get().setBeMutedByRemoter(1, true)
                        } else if (RtcEngineManager.get().isMute()) {
                            RtcEngineManager.get().setMute(1, true)
                        }
                    } else {
                        RtcEngineManager.get().setBeMuted(false)
                        RtcEngineManager.get().setMute(if (roomInfo.isVideoRoom()) 1 else 0, false)
                    }
                } else {
                    // In other rooms, a local mute keeps the Broadcaster role with the mic muted.
                    // A seat mute alone marks the client as muted by a remote party and drops it
                    // to Audience.
                    if (RtcEngineManager.get().isMute()) {
                        RtcEngineManager.get().setRole(0, Role.Broadcaster)
                        RtcEngineManager.get().setMute(0, true)
                    } else {
                        RtcEngineManager.get().setBeMuted(true)
                        RtcEngineManager.get().setBeMutedByRemoter(0, true)
                        RtcEngineManager.get().setRole(0, Role.Audience)
                    }
                }
            }
        }
        // Reached for every parsed member on a known seat, the user's own or not, except the own case
        // with null room info.
        noticeUpMic(key, chatRoomNick, isCrowdedMic)
    }
}
