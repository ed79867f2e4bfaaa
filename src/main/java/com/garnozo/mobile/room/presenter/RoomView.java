/*
 * The core room screen contract. It joins the red-packet and home-room callbacks with room
 * lifecycle, membership, mic lock, recharge, lucky-pound, level-up and notice events (and the
 * lucky-pound calls of LuckyPoundView2 that the room presenter makes). Every method has an
 * empty default (the bodies RoomViewDefaults mirrors), so an implementer such as a room list
 * dialog overrides only the events it shows.
 */
package com.garnozo.mobile.room.presenter;

import com.garnozo.mobile.presenter.redpackage.IRedPackageView;
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo;
import com.pelridor.xchat_core.room.bean.LuckyPoundGiftInfo;
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean;
import com.pelridor.xchat_core.user.bean.UserInfo;

import java.util.List;

public interface RoomView extends IRedPackageView, HomeRoomView, LuckyPoundView2 {

    /**
     * 显示房间成员
     *
     * @param list
     */
    default void showRoomMembers(List list) {
    }

    default void onRoomReady() {
    }

    /**
     * Passes both an error code and a subCode along with the message.
     */
    default void onRoomError(int code, int subCode, String msg) {
    }

    default void onRoomStateChanged() {
    }

    default void showLuckyPoundBanner(LuckyPoundBannerInfo object) {
    }

    default void onAdminChanged(long roomUid, boolean isAdmin) {
    }

    default void onRoomFull() {
    }

    default void onUserSitDown(long roomUid, boolean isEnterRoom, UserInfo info, boolean isQueueUpdateChanged) {
    }

    default void onNetworkError() {
    }

    default void onGiftBoxOpened() {
    }

    default void onRedPackageClosed() {
    }

    default void setMicLocked(boolean isLocked) {
    }

    default void showRechargeDialog() {
    }

    default void showLuckyPoundGift(LuckyPoundGiftInfo object) {
    }

    default void updateRoomLevelInfo(IMRoomLevelUpBean levelInfo) {
    }

    default void showNotice(String message) {
    }
}
