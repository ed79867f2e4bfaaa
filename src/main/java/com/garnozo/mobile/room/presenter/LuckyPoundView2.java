/*
 * View callbacks for the lucky pound feature, built on IRedPackageView. They cover the pool
 * opening and closing, start, stop, refresh, clear and end events, and the display of the current
 * gift, past records, a user with follow state, a result and an enabled flag.
 */
package com.garnozo.mobile.room.presenter;

import com.garnozo.mobile.presenter.redpackage.IRedPackageView;
import com.pelridor.xchat_core.room.bean.LuckyPoundGiftInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;

import java.util.List;

public interface LuckyPoundView2 extends IRedPackageView {

    default void onFollowChanged(long uid, boolean followingId) {
    }

    default void onLuckyPoolOpened() {
    }

    default void onLuckyPoolClosed() {
    }

    default void onLuckyStart() {
    }

    default void onLuckyStop() {
    }

    default void onLuckyRefresh() {
    }

    default void onLuckyCleared() {
    }

    default void showLuckyGift(LuckyPoundGiftInfo giftInfo) {
    }

    default void onLuckyEnd() {
    }

    default void showLuckyRecords(List data) {
    }

    default void showLuckyUser(long uid, boolean followingId, UserInfo userInfo) {
    }

    default void showLuckyResult(int value, String number, int type) {
    }

    /**
     * The flag is a boxed Boolean, so callers can pass null; unboxing it directly would throw.
     */
    default void setLuckyEnabled(Boolean enabled) {
    }
}
