/*
 * Asks the MessageModel whether a user is blacklisted and reports the answer to a
 * PrivateChatListView. The answer is paired with the recent contact the check was made for. The
 * contact is captured in the callback and handed back untouched, so the view knows which
 * conversation the answer belongs to. The dialog is dismissed in onFinish rather than in the two
 * result callbacks.
 */
package com.garnozo.mobile.presenter.message;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_framework.util.util.json.Json;

import model.MessageModel;

public class PrivateChatListPresenter extends BaseMvpPresenter<PrivateChatListView> {

    private MessageModel mMessageModel;

    public PrivateChatListPresenter() {
        this.mMessageModel = new MessageModel();
    }

    public void checkBlackList(final String uid, final RecentContact recentContact) {
        mMessageModel.checkUserBlacklist(uid, new HttpRequestCallBack<Json>() {
            @Override
            public void onSuccess(String message, Json response) {
                if (getMvpView() != null && response == null) {
                    getMvpView().onCheckBlacklistFailed(message);
                } else if (getMvpView() != null) {
                    // The flag is the value boo returns for the inTgUserBlacklist key of the
                    // response, and recentContact is echoed back exactly as it was passed to
                    // checkBlackList.
                    getMvpView().onCheckBlacklist(response.boo("inTgUserBlacklist"), recentContact);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().onCheckBlacklistFailed(msg);
                }
            }

            @Override
            public void onFinish() {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                }
            }
        });
    }
}
