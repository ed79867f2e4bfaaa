/*
 * Static methods that do nothing, each taking a LuckyPoundView2 as _this plus arguments shaped
 * like that interface's callbacks. None of them reads its arguments or calls back into the view,
 * so invoking any of them changes nothing on screen.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.room.bean.LuckyPoundGiftInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;

import java.util.List;

public abstract class LuckyPoundDefaults {
    public static void onLuckyGiftUpdated(LuckyPoundView2 _this, LuckyPoundGiftInfo giftInfo) {}
    /**
     * The parameters match showLuckyResult(int, String, int), but the body ignores them.
     */
    public static void onLuckyResultShown(LuckyPoundView2 _this, int value, String number, int type) {}
    public static void onLuckyStarted(LuckyPoundView2 _this) {}
    public static void onLuckyRecordsLoaded(LuckyPoundView2 _this, List records) {}
    public static void onLuckyEnded(LuckyPoundView2 _this) {}
    public static void onLuckyEnabledChanged(LuckyPoundView2 _this, Boolean enabled) {}
    public static void onLuckyUserChanged(LuckyPoundView2 _this, long uid, boolean followingId, UserInfo userInfo) {}
    public static void onLuckyRefreshed(LuckyPoundView2 _this) {}
    public static void onLuckyPoolShown(LuckyPoundView2 _this) {}
    public static void onLuckyPoolHidden(LuckyPoundView2 _this) {}
    public static void onLuckyCleared(LuckyPoundView2 _this) {}
    public static void onLuckyFollowChanged(LuckyPoundView2 _this, long uid, boolean followingId) {}
}
