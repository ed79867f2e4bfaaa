/*
 * Opens a user's profile after logging an analytics event. The event name depends on which
 * constructor built the action. Argument order picks the mode: (Context, UserInfo) sets TAG 0, and
 * (UserInfo, Context) sets TAG 1.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import android.content.Context;

import app.util.UserInfoNavigator;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_core.user.bean.UserInfo;

import kotlin.Unit;

public final class UserProfileClickAction implements kotlin.jvm.functions.Function0 {
    public final int TAG;
    public final Context hrisPhone;
    public final UserInfo qtsLineStrokeWidth;

    public UserProfileClickAction(Context context, UserInfo userInfo) {
        this.TAG = 0;
        this.hrisPhone = context;
        this.qtsLineStrokeWidth = userInfo;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.hrisPhone;
        UserInfo userInfo = this.qtsLineStrokeWidth;
        switch (this.TAG) {
            // TAG 0 calls getUid without a null check, so the UserInfo passed in must be non-null.
            case 0:
                FirebaseStatisticManager.onFirebaseEvent("Click_on_the_signed-in_user_1230");
                UserInfoNavigator.openUserInfo(userInfo.getUid(), context);
                break;
            default:
                // For TAG 1 a null user means nothing happens at all, not even the analytics
                // event.
                if (userInfo != null) {
                    FirebaseStatisticManager.onFirebaseEvent("Click_to_contribute_1230");
                    UserInfoNavigator.openUserInfo(userInfo.getUid(), context);
                }
                break;
        }
        return unit;
    }

    public UserProfileClickAction(UserInfo userInfo, Context context) {
        this.TAG = 1;
        this.qtsLineStrokeWidth = userInfo;
        this.hrisPhone = context;
    }
}
