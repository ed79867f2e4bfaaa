/*
 * Handles the reply to a background-list request: on success it puts an extra entry first and
 * hands the list to the attached view, and on failure it shows the server message.
 */
package com.garnozo.mobile.ui.message.presenter;

import app.mvp2.BaseViewContract;

import com.garnozo.mobile.ui.message.activity.ChatSelectBackgroundActivity;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo;

import java.util.ArrayList;
import java.util.List;

public final class ChatBackgroundListCallback extends HttpRequestCallBack<List<? extends ChatSelectBackgroundInfo>> {
    public final MessageSettingPresenter presenter;

    public ChatBackgroundListCallback(MessageSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String message, List<? extends ChatSelectBackgroundInfo> result) {
        // A null result is dropped without telling the view, so the screen keeps whatever it
        // showed before.
        if (result != null) {
            ArrayList allList = new ArrayList<>(result);
            ChatSelectBackgroundInfo addInfo = new ChatSelectBackgroundInfo();
            // The entry with item type 1 carries no other data; inserting it at index 0 places it
            // ahead of every returned background, so a reply of three items reaches the view as
            // four.
            addInfo.setItemType(1);
            allList.add(0, addInfo);
            BaseViewContract mvpView = this.presenter.getMvpView();
            // getMvpView can be null once the view is detached; the cast assumes the attached view
            // is a ChatSelectBackgroundActivity.
            if (mvpView != null) {
                ((ChatSelectBackgroundActivity) mvpView).onDataReceived(allList);
            }
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        MessageSettingPresenter messageSettingPresenter = this.presenter;
        BaseViewContract mvpView = messageSettingPresenter.getMvpView();
        if (mvpView != null) {
            mvpView.toast(msg);
        }
    }
}
