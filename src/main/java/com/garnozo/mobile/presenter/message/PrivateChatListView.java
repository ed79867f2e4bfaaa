/*
 * View contract for a private chat list: unlike the other message views, its blacklist results,
 * which carry the RecentContact concerned, and the local list refresh have no defaults and must be
 * implemented.
 */
package com.garnozo.mobile.presenter.message;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelridor.erban.libcommon.base.BaseView;

public interface PrivateChatListView extends BaseView {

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

    void onCheckBlacklist(boolean blackList, RecentContact recentContact);

    void onCheckBlacklistFailed(String toastMsg);

    void refreshLocalMessageList();
}
