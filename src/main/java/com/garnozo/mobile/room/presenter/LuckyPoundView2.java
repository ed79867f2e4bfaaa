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

    void onFollowChanged(long uid, boolean followingId);

    void onLuckyPoolOpened();

    void onLuckyPoolClosed();

    void onLuckyStart();

    void onLuckyStop();

    void onLuckyRefresh();

    void onLuckyCleared();

    void showLuckyGift(LuckyPoundGiftInfo giftInfo);

    void onLuckyEnd();

    void showLuckyRecords(List data);

    void showLuckyUser(long uid, boolean followingId, UserInfo userInfo);

    void showLuckyResult(int value, String number, int type);

    /**
     * The flag is a boxed Boolean, so callers can pass null; unboxing it directly would throw.
     */
    void setLuckyEnabled(Boolean enabled);
}
