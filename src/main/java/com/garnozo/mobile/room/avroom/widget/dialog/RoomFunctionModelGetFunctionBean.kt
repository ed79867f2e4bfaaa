/*
 * Builds one RoomFunctionBean for a room function entry and emits it into the collecting flow. The
 * icon, title and, for private chat, the tag flag are chosen from the enum value together with
 * live state read at call time from AvRoomDataManager, RtcEngineManager and the IM message core.
 * Several toggles show an icon for their current state, which depends on whether the user is the
 * room owner and whether they hold a mic seat with member and mic info.
 */
package com.garnozo.mobile.room.avroom.widget.dialog

import com.garnozo.mobile.R
import com.pelridor.xchat_core.im.message.IIMMessageCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.RoomFunctionBean
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * A null function, or any value not listed, falls through to the quit-room icon and title.
 */
internal suspend fun FlowCollector<RoomFunctionBean>.emitFunctionBean(owner: RoomFunctionModel, function: RoomFunctionEnum?) {
    // roomInfo may be null, and PUB_MSG then treats public chat as open.
    val roomInfo = AvRoomDataManager.get().roomInfo
    val bean: RoomFunctionBean? = RoomFunctionBean().apply {
        // functionType is copied from the argument as is, including null.
        functionType = function
        when (function ) {
            RoomFunctionEnum.PLAY_MUSIC -> {
                imgRes = R.mipmap.ic_room_play_music
                title = BasicConfig.getStringFromId(R.string.music_play)
            }
            RoomFunctionEnum.PUB_MSG -> {
                // When the public-chat switch is closed, the bean shows the off icon with the
                // open-screen title; otherwise it shows the on icon with the close-screen title.
                imgRes = if (roomInfo?.isClosedPublicChatSwitch == true) {
                    R.mipmap.icon_room_pub_off
                } else {
                    R.mipmap.icon_room_pub_on
                }
                title = BasicConfig.getStringFromId(if(roomInfo?.isClosedPublicChatSwitch == true) R.string.room_open_screen else R.string.room_close_screen)
            }
            RoomFunctionEnum.SETTING -> {
                imgRes = R.mipmap.ic_room_setting
                title = BasicConfig.getStringFromId(R.string.room_setting)
            }
            RoomFunctionEnum.FEEDBACK -> {
                imgRes = R.mipmap.ic_room_feedback
                title = BasicConfig.getStringFromId(R.string.i_want_feedback)
            }
            RoomFunctionEnum.VIDEO_ON_OFF -> {
                val roomQueueInfo = AvRoomDataManager.get().roomQueueMemberInfoMyself
                val roomUser = roomQueueInfo?.mChatRoomMember
                val mRoomMicInfo = roomQueueInfo?.mRoomMicInfo
                // The open icon appears only when the user's own queue entry has both a chat-room
                // member and mic info and that mic uses video media; any missing piece gives the
                // closed icon.
                imgRes = if (roomUser == null || mRoomMicInfo == null) {
                    R.mipmap.ic_room_video_close
                } else {
                    if (mRoomMicInfo.isVideoMedia()) {
                        R.mipmap.ic_room_video_open
                    } else {
                        R.mipmap.ic_room_video_close
                    }
                }
                title = BasicConfig.getStringFromId(R.string.video)
            }
            RoomFunctionEnum.SCREEN_ROTATE -> {
                var resId = R.mipmap.icon_room_reversal_close
                // The owner of a video live room always sees the open icon; everyone else follows
                // the same mic-seat video rule as VIDEO_ON_OFF.
                if (AvRoomDataManager.get().isRoomOwner && AvRoomDataManager.get().isVideoLiveRoom) {
                    resId = R.mipmap.icon_room_reversal_open
                } else {
                    val roomUser = AvRoomDataManager.get().roomQueueMemberInfoMyself
                    if (roomUser?.mChatRoomMember != null) {
                        val mRoomMicInfo = roomUser.mRoomMicInfo
                        if (mRoomMicInfo != null) {
                            if (mRoomMicInfo.isVideoMedia()) {
                                resId = R.mipmap.icon_room_reversal_open
                            }
                        }
                    }
                }
                imgRes = resId
                title = BasicConfig.getStringFromId(R.string.camera_flip)
            }
            RoomFunctionEnum.SCREEN_MODE -> {
                imgRes = R.drawable.ic_room_minimize
                title = BasicConfig.getStringFromId(R.string.minimize_text)
            }
            RoomFunctionEnum.MICRO_PHONE_FUNCTION -> {
                var resId = R.mipmap.icon_room_sound_on
                // The owner's icon follows only the engine's mute flag. A non-owner holding a seat
                // sees off if either the seat mic or the engine is muted: an unmuted engine with a
                // muted seat mic still gives off. A non-owner without a seat follows the engine
                // alone.
                if (AvRoomDataManager.get().isRoomOwner) {
                    resId = if (RtcEngineManager.get().isMute) {
                        R.mipmap.icon_room_sound_off
                    } else {
                        R.mipmap.icon_room_sound_on
                    }
                } else {
                    val roomUser1 = AvRoomDataManager.get().roomQueueMemberInfoMyself
                    if (roomUser1?.mRoomMicInfo != null && roomUser1.mChatRoomMember != null) {
                        if (roomUser1.mRoomMicInfo.isMicMute() || RtcEngineManager.get().isMute) {
                            resId = R.mipmap.icon_room_sound_off
                        }
                    } else {
                        if (RtcEngineManager.get().isMute) {
                            resId = R.mipmap.icon_room_sound_off
                        } else {
                            resId = R.mipmap.icon_room_sound_on
                        }
                    }
                }
                imgRes = resId
                title = BasicConfig.getStringFromId(R.string.mute)
            }
            RoomFunctionEnum.RTM_MESSAGE -> {
                imgRes = R.mipmap.ic_room_hang_up
                title = BasicConfig.getStringFromId(R.string.hang_up)
            }
            RoomFunctionEnum.REPORT -> {
                imgRes = R.mipmap.ic_room_report
                title = BasicConfig.getStringFromId(R.string.dialog_user_info_report_text)
            }
            RoomFunctionEnum.SHARE -> {
                imgRes = R.mipmap.ic_room_share
                title = BasicConfig.getStringFromId(R.string.share_text)
            }
            RoomFunctionEnum.BOMB_GAMES -> {
                imgRes = R.mipmap.ic_pk_new
                title = BasicConfig.getStringFromId(R.string.txt_pk)
            }
            RoomFunctionEnum.SPEAK -> {
                imgRes = R.mipmap.icon_room_speak
                title = BasicConfig.getStringFromId(R.string.send_text)
            }

            RoomFunctionEnum.FLOWING -> {
                imgRes = R.mipmap.icon_room_cpk
                title = BasicConfig.getStringFromId(R.string.charm_value_pk)
            }
            RoomFunctionEnum.PRIVATE_CHAT -> {
                imgRes = R.mipmap.ic_private_chat
                title = BasicConfig.getStringFromId(R.string.private_chat)
                val unreadCount =
                    CoreManager.getCore(IIMMessageCore::class.java).queryUnreadMsg()
                // A null unread count is treated as 0, so the tag is enabled only for a positive
                // count.
                tagEnable = unreadCount?:0 > 0
            }
            RoomFunctionEnum.BEAUTY -> {
                imgRes = R.mipmap.icon_room_beauty
                title = BasicConfig.getStringFromId(R.string.live_beauty)
            }
            RoomFunctionEnum.TOPIC -> {
                imgRes = R.mipmap.ic_room_topic_change
                title = BasicConfig.getStringFromId(R.string.audio_topic_room_mode)
            }
            RoomFunctionEnum.MIRRORING -> {
                imgRes = R.mipmap.icon_room_mirroring_on
                title = BasicConfig.getStringFromId(R.string.open_mirror)
            }
            RoomFunctionEnum.ROOM_TICKET -> {
                imgRes = R.mipmap.icon_room_admission_ticket
                title = BasicConfig.getStringFromId(R.string.room_admission_ticket)
            }
            else -> {
                imgRes = R.drawable.ic_quit_room
                title = BasicConfig.getStringFromId(R.string.quit_room_member)
            }
        }
    }

    // apply returns the freshly constructed bean, so the non-null assertion always holds and
    // exactly one bean is emitted per call.
    emit(bean!!)
}
