/*
 * Static counterparts of the INimMessageView callbacks, each taking the view as an extra first
 * argument. Every body is empty, so calling one has no effect, and being static they need no
 * instance of this abstract class.
 */
package com.netease.nim.uikit.presenter;

import android.view.View;

import com.pelridor.xchat_core.nim.bean.NimAttentionInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.util.util.json.Json;

public abstract class NimMessageViewCallbacks {
    public static void onGetAttentionByUidState(INimMessageView mvpView,NimAttentionInfo nimAttentionInfo) {
    }

    public static void requestUserInfoResult(INimMessageView mvpView,UserInfo userInfo) {
    }

    public static void onPraiseByUidResult(INimMessageView mvpView) {
    }

    public static void onCheckBlacklist(INimMessageView mvpView,View view, Json json) {
    }

    public static void refreshLocalMessageList(INimMessageView mvpView) {
    }
}
