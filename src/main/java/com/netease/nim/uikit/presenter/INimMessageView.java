/*
 * Callbacks a message screen exposes to its presenter. Results for a blacklist check, user info,
 * attention state, a praise action and a chat background arrive through no-op defaults, so
 * implementers override only what they use. dismissDialog and finish must be implemented, and both
 * toast overloads do nothing unless overridden.
 */
package com.netease.nim.uikit.presenter;

import android.view.View;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo;
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.util.util.json.Json;

public interface INimMessageView extends BaseView {
    default void onCheckBlacklist(View view, Json json) {
    }

    default void requestUserInfoResult(UserInfo userInfo) {
    }

    default void refreshLocalMessageList() {
    }

    default void onGetAttentionByUidState(NimAttentionInfo nimAttentionInfo) {
    }

    default void onPraiseByUidResult() {
    }

    default void onGetChatBg(ChatSelectBackgroundInfo chatSelectBackgroundInfo) {
    }

    @Override
    void dismissDialog();

    @Override
    void finish();

    @Override
    default void toast(String message) {

    }

    @Override
    default void toast(int resId) {

    }
}
