/*
 * Presenter for a BaseViewContract view; the constructor builds one MedalRepository with argument
 * 0 and keeps it in the final model field. (MedalRepository(0) is the account model, as in
 * MinePresenter's mMedalModel.) getBgList asks for the chat backgrounds a user can pick for the
 * chat with uid; setBg saves the picked one. Their replies go to ChatBackgroundListCallback and
 * SetChatBackgroundCallback.
 */
package com.garnozo.mobile.ui.message.presenter;

import app.mvp2.BaseViewContract;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;

import java.util.Map;

import app.account.AccountModel;

public final class MessageSettingPresenter extends BaseMvpPresenter<BaseViewContract> {
    public final AccountModel model;

    public MessageSettingPresenter() {
        model = new AccountModel();
    }

    public void getBgList(long uid) {
        Map<String, String> params = model.getDefaultParams();
        params.put("targetUid", String.valueOf(uid));
        model.getRequest(UriProvider.chatBgList(), params, new ChatBackgroundListCallback(this));
    }

    public void setBg(long uid, String bgId) {
        Map<String, String> params = model.getDefaultParams();
        params.put("targetUid", String.valueOf(uid));
        params.put("bgId", bgId);
        model.postRequest(UriProvider.chatBgUse(), params, new SetChatBackgroundCallback(this));
    }
}
