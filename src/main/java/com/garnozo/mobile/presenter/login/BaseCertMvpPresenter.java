/*
 * Base presenter for screens that check whether an account's user info is complete. Its view type
 * is bound to IBaseCertMvpView, so every subclass view has the success and failure callbacks. The
 * check is delegated to the IUserCore taken from CoreManager, and each outcome is routed to
 * whichever view is attached when the callback fires.
 */
package com.garnozo.mobile.presenter.login;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.auth.AccountInfo;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;

public class BaseCertMvpPresenter<V extends IBaseCertMvpView> extends BaseMvpPresenter<V> {

    /**
     * 校验用户信息完整度
     */
    public void checkUserInfoValid(AccountInfo accountInfo) {
        CoreManager.getCore(IUserCore.class).checkUserInfoValid(accountInfo, new HttpRequestCallBack<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean response) {
                // The reply can arrive after the view has detached, so every callback checks for a
                // null view before using it.
                if (getMvpView() != null) {
                    getMvpView().onInitCheckUserInfoSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().onInitCheckUserInfoFail(msg);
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
