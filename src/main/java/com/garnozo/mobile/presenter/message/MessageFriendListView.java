/*
 * View contract for a friend list's blacklist check, reporting a flag or a failure message; all
 * callbacks but dismissDialog and finish are optional.
 */
package com.garnozo.mobile.presenter.message;

import com.pelridor.erban.libcommon.base.BaseView;

public interface MessageFriendListView extends BaseView {

    @Override
    default void toast(int resId) {
    }

    @Override
    default void toast(String msg) {
    }

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onCheckBlacklist(boolean blackList) {
    }

    default void onCheckBlacklistFailed(String toastMsg) {
    }
}
