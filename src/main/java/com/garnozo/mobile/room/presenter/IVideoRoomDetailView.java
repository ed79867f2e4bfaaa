/*
 * Declares the callbacks a video room detail screen receives on top of RoomView: seat and
 * online-user lists, online and mic counts, connect-mic status, apply lists and apply events,
 * gifts, user entries, kicks, chat members and ticket info. Every method has an empty default
 * body. An implementer overrides only the events it shows, and any other call does nothing.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.room.bean.IMChatMembers;
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo;
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo;
import com.pelridor.xchat_core.room.bean.RoomTicketInfo;

import java.util.List;

public interface IVideoRoomDetailView extends RoomView {

    /**
     * Takes a raw List, so the element type is not checked at compile time. The caller and the
     * implementer must agree on it, and the same holds for showOnlineUsers and showMicroApplyList.
     */
    default void showSeatList(List list) {};


    /**
 * 显示房间成员
 *
 * @param list
 */
    default void showOnlineUsers(List list) {};

    /**
     * 更新在线人数
     */
    default void onOnlineCountChanged(int onlineNum) {};

    /**
     * 房间数据更新了
     */
    default void onRoomDataUpdated() {};

    /**
     * 主播连麦状态更新
     *
     * @param info
     */
    default void onLianMicroStatusChanged(LianMicroStatusInfo info) {};

    /**
     * 连麦列表为空
     */
    default void onMicApplyEmpty() {};

    /**
     * 送礼
     *
     * @param uid
     * @param giftInfo
     */
    default void onGiftSent(long uid, GiftInfo giftInfo) {};

    /**
     * 用户进入房间
     *
     * @param uid
     */
    default void onUserEntered(long uid) {};

    /**
     * 房主主动退房
     */
    default void onRoomLeft() {};

    /**
     * Carries no data, unlike the other mic callbacks here, so an implementer must read any mic
     * state it needs from elsewhere.
     */
    default void onMicOpened() {};

    /**
     * 获取到聊天用户列表
     *
     * @param list
     */
    default void onChatMembersLoaded(IMChatMembers list) {};

    /**
     * 踢人
     *
     * @param uid
     */
    default void onUserKicked(Long uid) {};

    /**
     * 麦位申请列表数据更新
     *
     * @param list
     */
    default void showMicroApplyList(List list) {};

    /**
     * 连麦人数改变
     *
     * @param code
     */
    default void onMicCountChanged(int code) {};

    /**
     * 房间被刷新
     */
    default void onRoomRefresh() {};

    /**
     * 更新房间票据信息
     *
     * @param ticketInfo
     */
    default void showTicketInfo(RoomTicketInfo ticketInfo) {};

    /**
     * 收到连麦申请
     *
     * @param connectInfo
     */
    default void onMicroApplyReceived(RoomMicroApplyInfo connectInfo) {};

    /**
     * 移除连麦信息
     */
    default void onMicroApplyRemoved(RoomMicroApplyInfo removeRoomApply) {};
}
