/*
 * The core room screen contract. It joins the red-packet and home-room callbacks with room
 * lifecycle, membership, mic lock, recharge, lucky-pound, level-up and notice events (and the
 * lucky-pound calls of LuckyPoundView2 that the room presenter makes). Every method
 * here is abstract, so each implementer, including those of IVideoRoomDetailView, must supply all
 * of them.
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
    void showRoomMembers(List list);

    void onRoomReady();

    /**
     * Passes both an error code and a subCode along with the message.
     */
    void onRoomError(int code, int subCode, String msg);

    void onRoomStateChanged();

    void showLuckyPoundBanner(LuckyPoundBannerInfo object);

    void onAdminChanged(long roomUid, boolean isAdmin);

    void onRoomFull();

    void onUserSitDown(long roomUid, boolean isEnterRoom, UserInfo info, boolean isQueueUpdateChanged);

    void onNetworkError();

    void onGiftBoxOpened();

    void onRedPackageClosed();

    void setMicLocked(boolean isLocked);

    void showRechargeDialog();

    void showLuckyPoundGift(LuckyPoundGiftInfo object);

    void updateRoomLevelInfo(IMRoomLevelUpBean levelInfo);

    void showNotice(String message);
}
