/*
 * Builds the entries of a room's function menu from the current room state. getFunctionsForRole
 * picks which RoomFunctionEnum entries appear, in order, for an integer role. getFunctionBean then
 * turns each entry into a RoomFunctionBean with an icon and a title. The private helpers read
 * AvRoomDataManager and RtcEngineManager at call time, so every bean shows the state as it is at
 * that moment. A bean must be built again after mute, video or public-chat state changes.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.bean.RoomMicInfo;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.im.message.IIMMessageCore;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager;
import com.pelridor.xchat_core.room.bean.RoomFunctionBean;
import com.pelridor.xchat_core.room.bean.RoomFunctionEnum;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.util.ArrayList;
import java.util.List;

public class RoomFunctionMenu {

    /**
     * Chooses the camera-flip icon. A room owner in a video live room always gets the open icon.
     * Anyone else gets the open icon only when their own queue entry has both a chat room member
     * and mic info whose media is video. A missing entry, member or mic info gives the closed
     * icon.
     */
    private int getReversalIcon() {
        if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().isVideoLiveRoom()) {
            return R.mipmap.icon_room_reversal_open;
        }
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoMyself();
        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
            RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
            if (roomMicInfo != null) {
                return roomMicInfo.isVideoMedia() ? R.mipmap.icon_room_reversal_open :
                        R.mipmap.icon_room_reversal_close;
            }
        }
        return R.mipmap.icon_room_reversal_close;
    }

    /**
     * Uses the same lookup as getReversalIcon but has no owner shortcut. The open video icon
     * appears only when the caller's own mic info reports video media. Every missing piece of
     * queue data gives the closed icon.
     */
    private int getVideoIcon() {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoMyself();
        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
            RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
            if (roomMicInfo != null) {
                return roomMicInfo.isVideoMedia() ? R.mipmap.ic_room_video_open :
                        R.mipmap.ic_room_video_close;
            }
        }
        return R.mipmap.ic_room_video_close;
    }

    /**
     * Sets the icon from two mute sources: the RTC engine's mute flag and, for non-owners seated
     * on a mic, that mic's own mute flag. The title is always the same string, whatever the state.
     */
    private void setSoundState(RoomFunctionBean roomFunctionBean) {
        //判断是否是房主，并且不判断直播还是语音
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (RtcEngineManager.get().isMute()) {
                roomFunctionBean.setImgRes(R.mipmap.icon_room_sound_off);
            } else {
                roomFunctionBean.setImgRes(R.mipmap.icon_room_sound_on);
            }
        } else {
            // If any part of the caller's queue entry is missing, only the RTC engine flag
            // decides. With a full entry, either flag being muted shows the off icon. For example,
            // mic muted and engine unmuted gives sound_off.
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoMyself();
            if (roomQueueInfo == null || roomQueueInfo.mRoomMicInfo == null || roomQueueInfo.mChatRoomMember == null) {
                if (RtcEngineManager.get().isMute()) {
                    roomFunctionBean.setImgRes(R.mipmap.icon_room_sound_off);
                } else {
                    roomFunctionBean.setImgRes(R.mipmap.icon_room_sound_on);
                }
            } else if (roomQueueInfo.mRoomMicInfo.isMicMute() || RtcEngineManager.get().isMute()) {
                roomFunctionBean.setImgRes(R.mipmap.icon_room_sound_off);
            } else {
                roomFunctionBean.setImgRes(R.mipmap.icon_room_sound_on);
            }
        }
        roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                .mute));
    }

    /**
     * Appends ROOM_CPK to the caller's list, so it lands after whatever was added before. When
     * room info is null, nothing is added.
     */
    private void addCpkFunction(List<RoomFunctionEnum> list) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // 魅力值PK未开启时才显示
        if (roomInfo != null && roomInfo.getCharmEnable() != 1) {
            list.add(RoomFunctionEnum.ROOM_CPK);
        }
    }

    /**
     * Returns a new bean for one menu entry. It sets the function type first and then fills the
     * icon and title by case. Callers own the returned bean, and nothing is cached between calls.
     */
    public RoomFunctionBean getFunctionBean(RoomFunctionEnum roomFunctionEnum) {
        // Room info is read once here but used only by the ROOM_PUBLIC_ENABLE case. Null is
        // allowed and is treated as public chat being open.
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        RoomFunctionBean roomFunctionBean = new RoomFunctionBean();
        roomFunctionBean.setFunctionType(roomFunctionEnum);
        switch (roomFunctionEnum) {
            // ROOM_QUIT shares its branch with default, so any enum value without its own case is
            // shown with the quit icon and title.
            case ROOM_QUIT:
            default:
                roomFunctionBean.setImgRes(R.drawable.ic_quit_room);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .quit_room_member));
                break;
            case ROOM_SETTING:
                roomFunctionBean.setImgRes(R.mipmap.ic_room_setting);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .room_setting));
                break;
            case ROOM_SOUND:
                // Both the icon and the title are set inside setSoundState, so this case has no
                // lines of its own.
                setSoundState(roomFunctionBean);
                break;
            case ROOM_REVERSAL:
                roomFunctionBean.setImgRes(getReversalIcon());
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .camera_flip));
                break;
            case ROOM_DOWN_MIC:
                roomFunctionBean.setImgRes(R.mipmap.ic_room_hang_up);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .hang_up));
                break;
            case ROOM_VIDEO:
                roomFunctionBean.setImgRes(getVideoIcon());
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .video));
                break;
            case ROOM_MINIMIZE:
                roomFunctionBean.setImgRes(R.drawable.ic_room_minimize);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .minimize_text));
                break;
            case ROOM_REPORT:
                roomFunctionBean.setImgRes(R.mipmap.ic_room_report);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .dialog_user_info_report_text));
                break;
            case ROOM_SHARE:
                roomFunctionBean.setImgRes(R.mipmap.ic_room_share);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .share_text));
                break;
            case ROOM_PUBLIC_ENABLE:
                // The icon shows the current public-chat state, while the title names the action
                // that would switch it. A closed switch shows the off icon with the open-screen
                // title.
                if (roomInfo != null && roomInfo.isClosedPublicChatSwitch()) {
                    roomFunctionBean.setImgRes(R.mipmap.icon_room_pub_off);
                    roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                            .room_open_screen));
                } else {
                    roomFunctionBean.setImgRes(R.mipmap.icon_room_pub_on);
                    roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                            .room_close_screen));
                }
                break;
            case ROOM_FEEDBACK:
                roomFunctionBean.setImgRes(R.mipmap.ic_room_feedback);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .i_want_feedback));
                break;
            case ROOM_SPEAK:
                roomFunctionBean.setImgRes(R.mipmap.icon_room_speak);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .send_text));
                break;
            case ROOM_PLAY_MUSIC:
                roomFunctionBean.setImgRes(R.mipmap.ic_room_play_music);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .music_play));
                break;
            case ROOM_TICKET:
                roomFunctionBean.setImgRes(R.mipmap.icon_room_admission_ticket);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .room_admission_ticket));
                break;
            case ROOM_MIRRORING:
                roomFunctionBean.setImgRes(R.mipmap.icon_room_mirroring_on);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .open_mirror));
                break;
            case ROOM_CPK:
                roomFunctionBean.setImgRes(R.mipmap.icon_room_cpk);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .charm_value_pk));
                break;
            case ROOM_PRIVATE_CHAT:
                roomFunctionBean.setImgRes(R.mipmap.ic_private_chat);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string
                        .private_chat));
                // The unread-message count is queried on every build. The tag is enabled only for
                // a positive count, so zero or a negative value leaves it off.
                int count = CoreManager.getCore(IIMMessageCore.class).queryUnreadMsg();
                roomFunctionBean.setTagEnable(count > 0);
                break;
            case ROOM_BEAUTY:
                roomFunctionBean.setImgRes(R.mipmap.icon_room_beauty);
                roomFunctionBean.setTitle(BasicConfig.INSTANCE.getAppContext().getResources()
                        .getString(R.string.live_beauty));
                break;
        }
        return roomFunctionBean;
    }

    /**
     * Builds the entry list for a role code, and the order of adds is the order of the returned
     * array. Codes 0 to 6 have their own lists. Any other value falls to default, which yields
     * report, minimize, share and quit. Some entries depend on live room state, so the same role
     * can yield different arrays from one call to the next.
     */
    public RoomFunctionEnum[] getFunctionsForRole(int role) {
        final List<RoomFunctionEnum> list = new ArrayList<>();
        switch (role) {
            case 0:
                list.add(RoomFunctionEnum.ROOM_SETTING);
                list.add(RoomFunctionEnum.ROOM_PLAY_MUSIC);
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT);
                list.add(RoomFunctionEnum.ROOM_FEEDBACK);
                break;
            case 1:
                list.add(RoomFunctionEnum.ROOM_SETTING);
                // Role 1 includes ROOM_PLAY_MUSIC only when isOwnerOnMic is true. ROOM_CPK may be
                // appended last by addCpkFunction.
                if (AvRoomDataManager.get().isOwnerOnMic()) {
                    //房主在麦上得时候才显示
                    list.add(RoomFunctionEnum.ROOM_PLAY_MUSIC);
                }
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT);
                list.add(RoomFunctionEnum.ROOM_FEEDBACK);
                addCpkFunction(list);
                break;
            case 2:
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT);
                list.add(RoomFunctionEnum.ROOM_FEEDBACK);
                break;
            // The default branch sits before cases 3 to 6. Each branch ends in break, so its place
            // in the switch does not change which case is matched.
            default:
                list.add(RoomFunctionEnum.ROOM_REPORT);
                list.add(RoomFunctionEnum.ROOM_MINIMIZE);
                list.add(RoomFunctionEnum.ROOM_SHARE);
                list.add(RoomFunctionEnum.ROOM_QUIT);
                break;
            case 3:
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT);
                // When the caller has no queue entry, role 3 gets only ROOM_PRIVATE_CHAT. With an
                // entry, ROOM_SOUND and ROOM_DOWN_MIC are always added. ROOM_REVERSAL is added
                // before them only when the entry is a video mic type.
                RoomQueueInfo queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoMyself();
                if (queueInfo != null) {
                    if (queueInfo.isVideoMicroType()) {
                        list.add(RoomFunctionEnum.ROOM_REVERSAL);
                    }
                    list.add(RoomFunctionEnum.ROOM_SOUND);
                    list.add(RoomFunctionEnum.ROOM_DOWN_MIC);
                }
                break;
            case 4:
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT);
                list.add(RoomFunctionEnum.ROOM_REVERSAL);
                list.add(RoomFunctionEnum.ROOM_SOUND);
                // Role 4 adds ROOM_BEAUTY only when isOwnerOnMic is true. Roles 5 and 6 instead
                // use checkOwnerOnMicroByVideoMedia for the same choice.
                if (AvRoomDataManager.get().isOwnerOnMic()) {
                    list.add(RoomFunctionEnum.ROOM_BEAUTY);
                }
                list.add(RoomFunctionEnum.ROOM_TICKET);
                list.add(RoomFunctionEnum.ROOM_PLAY_MUSIC);
                list.add(RoomFunctionEnum.ROOM_SHARE);
                break;
            case 5:
                list.add(RoomFunctionEnum.ROOM_VIDEO);
                list.add(RoomFunctionEnum.ROOM_REVERSAL);
                list.add(RoomFunctionEnum.ROOM_SOUND);
                if (AvRoomDataManager.get().checkOwnerOnMicroByVideoMedia()) {
                    list.add(RoomFunctionEnum.ROOM_BEAUTY);
                }
                list.add(RoomFunctionEnum.ROOM_PLAY_MUSIC);
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT);
                list.add(RoomFunctionEnum.ROOM_SHARE);
                break;
            // Role 6 matches role 5 up to the beauty check. It then adds ROOM_DOWN_MIC and
            // ROOM_PRIVATE_CHAT, and it has no ROOM_PLAY_MUSIC or ROOM_SHARE.
            case 6:
                list.add(RoomFunctionEnum.ROOM_VIDEO);
                list.add(RoomFunctionEnum.ROOM_REVERSAL);
                list.add(RoomFunctionEnum.ROOM_SOUND);
                if (AvRoomDataManager.get().checkOwnerOnMicroByVideoMedia()) {
                    list.add(RoomFunctionEnum.ROOM_BEAUTY);
                }
                list.add(RoomFunctionEnum.ROOM_DOWN_MIC);
                list.add(RoomFunctionEnum.ROOM_PRIVATE_CHAT);
                break;
        }
        // Passing an empty array makes toArray allocate a new array sized to the list. An empty
        // list therefore yields an empty array, never null.
        return list.toArray(new RoomFunctionEnum[]{});
    }


}
