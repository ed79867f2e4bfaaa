/*
 * The gift core: the room gift list and the user's backpack (package) gifts, kept in memory and
 * in DemoCache, looked up by id or type, refreshed from the server, and the lottery-box message a
 * room shows after an egg draw.
 */
package com.pelridor.xchat_core.gift;

import com.pelridor.xchat_core.bean.ChatRoomMessage;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

import java.util.List;

import io.reactivex.Single;

public interface IGiftCore extends IBaseCore {

    void clearGiftInfo();

    GiftInfo findGiftInfoById(int giftId);

    GiftInfo findPackageGiftInfoById(int giftId);

    List<GiftInfo> getAllGiftInfos();

    List<GiftInfo> getGiftInfosByType(int giftType);

    List<GiftInfo> getGiftInfosByType2And4();

    List<GiftInfo> getPackageGiftList();

    List<GiftInfo> getPackageGiftListV2();

    void onReceiveChatRoomMessages(ChatRoomMessage msg);

    void updateGiftInfo();

    List<GiftInfo> requestAndGetPackageGiftList();

    void updatePackageGiftList();

    Single<Boolean> requestGiftInfos();

    Single<Boolean> requestPackageGiftList();

    void sendLotteryMeg(EggGiftInfo egg, int eggNum);
}
