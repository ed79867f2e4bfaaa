/*
 * Narrower callback set for a personal chat screen. User info, attention state and praise results,
 * plus a local list refresh, arrive through empty defaults. dismissDialog and finish stay
 * abstract, and both toasts default to doing nothing.
 */
package com.netease.nim.uikit.presenter;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;

public interface IPersonalChatView extends BaseView {
    default void requestUserInfoResult(UserInfo userInfoDetail) {
    }

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void refreshLocalMessageList() {
    }

    default void onGetAttentionByUidState(NimAttentionInfo nimAttentionInfo) {
    }

    default void onPraiseByUidResult() {
    }

    @Override
    default void toast(String message) {

    }

    @Override
    default void toast(int resId) {

    }
}
