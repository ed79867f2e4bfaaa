/*
 * Static counterparts of the IPersonalChatView callbacks, each taking the view first. All bodies
 * are empty, so calling them changes nothing.
 */
package com.netease.nim.uikit.presenter;

import com.pelridor.xchat_core.nim.bean.NimAttentionInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;

public abstract class PersonalChatViewCallbacks {
    public static void onGetAttentionByUidState(IPersonalChatView mvpView, NimAttentionInfo nimAttentionInfo) {

    }

    public static void requestUserInfoResult(IPersonalChatView mvpView, UserInfo userInfo) {
    }

    public static void onPraiseByUidResult(IPersonalChatView mvpView) {
    }

    public static void refreshLocalMessageList(IPersonalChatView mvpView) {
    }

}
